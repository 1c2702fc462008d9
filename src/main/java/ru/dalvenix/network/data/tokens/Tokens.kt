package ru.dalvenix.network.data.tokens

import com.google.gson.annotations.SerializedName as b_2

/**
 * The access and refresh tokens are both non-null.
 */
data class Tokens(
    @b_2("access_token") val accessToken: String,
    @b_2("refresh_token") val refreshToken: String
)
