package ru.dalvenix.network.data.help

import com.google.gson.annotations.SerializedName as b_2

/**
 * Upload reply carrying the id assigned to the stored file.
 */
data class UploadFeedbackFileResponse(
    @b_2("file_id")
    val fileId: String
)
