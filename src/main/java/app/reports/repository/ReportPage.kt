/*
 * Holds one loaded page of reports, the cursor for the next request, the page size and whether
 * more pages follow.
 */
package app.reports.repository

import app.reports.ReportItem

data class ReportPage(
    val reports: List<ReportItem>,
    val lastReportId: String?,
    val pageSize: Int,
    val isLastPage: Boolean
) {
    /**
     * Labels log output GetReportData instead of using the data class default name.
     */
    override fun toString(): String =
        "GetReportData(reports=$reports, lastReportId=$lastReportId, pageSize=$pageSize, isLastPage=$isLastPage)"
}
