/*
 * Paging details that come with a report list; lastReportId is the only nullable field, so it may
 * be absent.
 */
package ru.dalvenix.network.data.reports

import com.google.gson.annotations.SerializedName

data class GetReportsInfo(
        @SerializedName("count") val count: Int,
        @SerializedName("is_last_page") val isLastPage: Boolean,
        @SerializedName("last_report_id") val lastReportId: Int?,
        @SerializedName("limit") val limit: Int
)
