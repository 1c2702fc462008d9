/*
 * Fetches report pages and report links through the API held by a DashboardRemoteDataSource built
 * from the injected client. loadReports converts each preview into a ReportItem with the injected
 * converter and packs the page info into a ReportPage. An error is rebuilt with the same error and
 * cause, so only its result type changes. getReportLink picks an endpoint based on which
 * identifier is present.
 */
package app.reports.repository

import app.dashboard.DashboardRemoteDataSource
import app.reports.ReportItem
import convert.Converter
import javax.inject.Inject
import ru.dalvenix.network.DalvenixApi
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.reports.GetReportByUuidRequest
import ru.dalvenix.network.data.reports.GetReportLinkResponse
import ru.dalvenix.network.data.reports.ReportPreview

class ReportRepositoryImpl @Inject constructor(
    dalvenixApi: DalvenixApi,
    private val reportsMapper: Converter<ReportPreview, ReportItem>,
) : ReportRepository {

    private val reportApi = DashboardRemoteDataSource(dalvenixApi)

    override suspend fun loadReports(lastReportID: String?): TypedResult<ReportPage> {
        val result = reportApi.api.getReports(lastReportID)
            return when (result) {
                is TypedResult.Success -> {
                    // Converts item by item and keeps the API's order; an empty list gives a page
                    // with no reports.
                    val reports = result.data.reports.map { reportsMapper.convert(it) }
                    val isLastPage = result.data.info.isLastPage
                    // An empty page has no last report id; it stays null instead of becoming "null".
                    val lastReportId = result.data.info.lastReportId?.toString()
                    // This is the limit the server reports, not reports.size, so a final page can
                    // hold fewer items than pageSize.
                    val pageSize = result.data.info.limit
                    TypedResult.Success(
                        ReportPage(
                            reports = reports,
                            lastReportId = lastReportId,
                            pageSize = pageSize,
                            isLastPage = isLastPage,
                        )
                    )
                }
                is TypedResult.Error -> TypedResult.Error(result.error, result.cause)
            }
    }

    override suspend fun getReportLink(
        productId: String?,
        reportUuid: String?,
        varietyId: String?
    ): TypedResult<GetReportLinkResponse>? {
        // productId wins when both ids are given. varietyId is sent only when non-empty, so ""
        // becomes null. With neither id the method returns null, not an Error.
        return  when {
            productId != null -> reportApi.api.getReportLinkByReportId(productId, varietyId?.ifEmpty { null })
            // Unlike productId, the uuid is sent wrapped in a request object.
            reportUuid != null -> reportApi.api.getReportLinkByUuid(GetReportByUuidRequest(reportUuid), varietyId?.ifEmpty { null })
            else -> null
        }
    }
}
