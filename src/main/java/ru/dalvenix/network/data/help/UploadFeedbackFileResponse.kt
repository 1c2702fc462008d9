/*
 * Gson model of an upload reply that carries the file's identifier.
 */
package ru.dalvenix.network.data.help

import com.google.gson.annotations.SerializedName

data class UploadFeedbackFileResponse(
    @SerializedName("file_id")
    val fileId: String
)
