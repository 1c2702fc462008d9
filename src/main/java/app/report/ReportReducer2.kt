/*
 * Maps each report state to the screen result: report, example link, loading and error states
 * replace the result, and any other state, such as ShowToast, keeps the previous one.
 */
package app.report

import app.parcel2.MviStoreConfig
import report.ReportResult
import report.ReportState

class ReportReducer2: MviStoreConfig<ReportState, ReportResult> {
    override fun reduce(internalAction: ReportState, result: ReportResult) = when(internalAction) {
        is ReportState.Report -> ReportResult.ReportResultData(internalAction.getReportLinkResponse)
        is ReportState.ShowExampleReport -> ReportResult.ReportLinkResult(internalAction.reportLink)
        ReportState.Loading -> ReportResult.LoadingResult
        is ReportState.Error -> ReportResult.ErrorResult()
        else -> result
    }
}
