/*
 * Parcelable push payload read from snake_case JSON keys through Gson annotations; it implements
 * Push and always reports the REPORT type.
 */
package ru.dalvenix.common.push

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Report(
    @SerializedName("report_id") val reportId: String,
    @SerializedName("preview_id") val previewId: Long,
    @SerializedName("web_view_url") val webViewUrl: String? = null,
    @SerializedName("title") override val title: String,
    @SerializedName("report_uuid") val reportUuid: String?
) : Push {
    override val type: Parser.PushType
        get() = Parser.PushType.REPORT
}
