package ru.dalvenix.network.error

import b9.b_2

/**
 * Property details carries the annotation key "message", not "details".
 */
data class ServerError(
    @b_2("code") val code: Int,
    @b_2("message") val details: String
)
