package ru.dalvenix.network.error

import com.google.gson.annotations.SerializedName as b_2

/**
 * Property details carries the annotation key "message", not "details".
 */
data class ServerError(
    @b_2("code") val code: Int,
    @b_2("message") val details: String
)
