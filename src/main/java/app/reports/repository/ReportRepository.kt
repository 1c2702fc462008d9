/*
 * Declares cursor-based loading of report pages and lookup of a report link, both wrapped in
 * TypedResult; the link lookup may return null instead of a result.
 */
package app.reports.repository

import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.reports.GetReportLinkResponse

interface ReportRepository {
    suspend fun loadReports(lastReportID: String?): TypedResult<ReportPage>
    suspend fun getReportLink(
        productId: String?,
        reportUuid: String?,
        varietyId: String?
    ): TypedResult<GetReportLinkResponse>?
}
