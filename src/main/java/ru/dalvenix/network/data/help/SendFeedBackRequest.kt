package ru.dalvenix.network.data.help

import com.google.gson.annotations.SerializedName as b_2

/**
 * userName is the only field that may be sent as null.
 */
data class SendFeedBackRequest(
    @b_2("user_email")
    val userEmail: String,
    @b_2("user_name")
    val userName: String?,
    @b_2("theme_id")
    val themeId: Int,
    @b_2("message")
    val message: String,
    @b_2("file_identifiers")
    val fileIds: List<String>
)
