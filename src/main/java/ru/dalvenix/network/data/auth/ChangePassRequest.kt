package ru.dalvenix.network.data.auth

import com.google.gson.annotations.SerializedName as b_2

/**
 * The property names differ from the annotation values old_password and new_password.
 */
data class ChangePassRequest(
    @b_2("old_password") val oldPass: String,
    @b_2("new_password") val newPass: String
)
