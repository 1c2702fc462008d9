package ru.dalvenix.network.data.tokens

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries only the boolean from the response's result field.
 */
data class PostDefaultResult(@b_2("result") val result: Boolean)
