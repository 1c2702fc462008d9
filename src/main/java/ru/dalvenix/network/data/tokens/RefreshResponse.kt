package ru.dalvenix.network.data.tokens

import b9.b_2

/**
 * The tokens are read from the JSON field data and are non-null here.
 */
data class RefreshResponse(
    @b_2("data") val tokens: Tokens
)
