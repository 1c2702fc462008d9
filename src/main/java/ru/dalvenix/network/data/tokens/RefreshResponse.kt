package ru.dalvenix.network.data.tokens

import com.google.gson.annotations.SerializedName as b_2

/**
 * The tokens are read from the JSON field data and are non-null here.
 */
data class RefreshResponse(
    @b_2("data") val tokens: Tokens
)
