/*
 * Gson model whose data field deserializes into an access and refresh token pair.
 */
package ru.dalvenix.network.data.tokens

import com.google.gson.annotations.SerializedName

data class RefreshResponse(
    @SerializedName("data") val tokens: Tokens
)
