package ru.dalvenix.network.data.auth

import com.google.gson.annotations.SerializedName as b_2

/**
 * isAdSubscribe defaults to null rather than false when a caller omits it.
 */
data class LoginRequest(
    @b_2("email") val email: String,
    @b_2("password") val pass: String,
    @b_2("is_ad_subscribe") val isAdSubscribe: Boolean? = null
)
