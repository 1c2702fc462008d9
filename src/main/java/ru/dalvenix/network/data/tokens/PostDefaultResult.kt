package ru.dalvenix.network.data.tokens

import b9.b_2

/**
 * Carries only the boolean from the response's result field.
 */
data class PostDefaultResult(@b_2("result") val result: Boolean)
