/*
 * Gson body for sending feedback under a theme id, with the message and a list of attached file
 * identifiers.
 */
package ru.dalvenix.network.data.help

import com.google.gson.annotations.SerializedName

data class SendFeedBackRequest(
    @SerializedName("user_email")
    val userEmail: String,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("theme_id")
    val themeId: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("file_identifiers")
    val fileIds: List<String>
)
