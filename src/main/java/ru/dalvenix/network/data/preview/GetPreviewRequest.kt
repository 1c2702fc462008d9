/*
 * Carries the numeric id of a preview, sent under the key preview_id.
 */
package ru.dalvenix.network.data.preview

import com.google.gson.annotations.SerializedName

data class GetPreviewRequest(
    @SerializedName("preview_id")
    val previewId: Long
)
