/*
 * Gson model of an init reply; both tokens and features may be null.
 */
package ru.dalvenix.network.data.tokens

import com.google.gson.annotations.SerializedName

data class InitResponse(
    @SerializedName("tokens") val tokens: Tokens?,
    @SerializedName("features") val features: List<Feature>?
)
