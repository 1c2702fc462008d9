/*
 * Outcomes that loading a report can produce. The initial value is LoadingResult, and every
 * ErrorResult carries the same fixed string resource.
 */
package report

import ru.dalvenix.R
import ru.dalvenix.network.data.reports.GetReportLinkResponse

sealed class ReportResult {

    data object LoadingResult : ReportResult()

    class ErrorResult : ReportResult() {
        val resId = R.string.error_change_state_vin
    }

    class ReportLinkResult(
        val reportLink: String
    ) : ReportResult()

    class ReportResultData(
        val reportData: GetReportLinkResponse
    ) : ReportResult()

    companion object {
        @JvmField
        val initial = LoadingResult
    }
}
