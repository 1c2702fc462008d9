/*
 * Top-level shape of a report list response: the paging info plus the "items" array, exposed as
 * reports.
 */
package ru.dalvenix.network.data.reports

import com.google.gson.annotations.SerializedName

data class GetReportsResponse(
        @SerializedName("info") val info: GetReportsInfo,
        @SerializedName("items") val reports: List<ReportPreview>
)
