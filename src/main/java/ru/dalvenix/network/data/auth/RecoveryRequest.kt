package ru.dalvenix.network.data.auth

import b9.b_2

/**
 * Carries only the email, with no password.
 */
data class RecoveryRequest(
    @b_2("email") val email: String
)
