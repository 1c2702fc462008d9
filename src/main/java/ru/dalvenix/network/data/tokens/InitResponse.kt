package ru.dalvenix.network.data.tokens

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are nullable, so a response may lack tokens or features.
 */
data class InitResponse(
    @b_2("tokens") val tokens: Tokens?,
    @b_2("features") val features: List<Feature>?
)
