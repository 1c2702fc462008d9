/*
 * Gson login request body; the JSON key password fills pass.
 */
package ru.dalvenix.network.data.auth

import com.google.gson.annotations.SerializedName

/**
 * isAdSubscribe defaults to null when no choice is given.
 */
data class LoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val pass: String,
    @SerializedName("is_ad_subscribe") val isAdSubscribe: Boolean? = null
)
