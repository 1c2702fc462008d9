package ru.dalvenix.network.data.preview

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wraps only the preview id; the value is not checked here.
 */
data class GetPreviewRequest(
    @b_2("preview_id")
    val previewId: Long
)
