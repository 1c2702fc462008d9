/*
 * Gson request body carrying only the email address for recovery.
 */
package ru.dalvenix.network.data.auth

import com.google.gson.annotations.SerializedName

data class RecoveryRequest(
    @SerializedName("email") val email: String
)
