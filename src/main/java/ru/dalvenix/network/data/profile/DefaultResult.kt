package ru.dalvenix.network.data.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds a single boolean tagged "result".
 */
data class DefaultResult(@field:b_2("result") val result: Boolean)
