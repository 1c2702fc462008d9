package ru.dalvenix.network.data.auth

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries only the email, with no password.
 */
data class RecoveryRequest(
    @b_2("email") val email: String
)
