/*
 * Gson request body sending the old and new password under snake_case keys.
 */
package ru.dalvenix.network.data.auth

import com.google.gson.annotations.SerializedName

data class ChangePassRequest(
    @SerializedName("old_password") val oldPass: String,
    @SerializedName("new_password") val newPass: String
)
