/*
 * Gson model of the access and refresh token pair from JSON.
 */
package ru.dalvenix.network.data.tokens

import com.google.gson.annotations.SerializedName

data class Tokens(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String
)
