package ru.dalvenix.common.push

import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class Report(
    @b_2("report_id") val reportId: String,
    @b_2("preview_id") val previewId: Long,
    @b_2("web_view_url") val webViewUrl: String? = null,
    @b_2("title") override val title: String,
    @b_2("report_uuid") val reportUuid: String?
) : Push {
    /**
     * Getter-only, so it is never stored in the parcel and is always REPORT.
     */
    override val type: Parser.PushType
        get() = Parser.PushType.REPORT
}
