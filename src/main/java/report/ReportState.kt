/*
 * States the report view can be in: loading, error, toast, example report link, or full report
 * data.
 */
package report

import ru.dalvenix.R
import ru.dalvenix.network.data.reports.GetReportLinkResponse
import app.text.MessageText

sealed interface ReportState {

    data object Loading : ReportState
    /**
     * Defaults to the same string resource that ReportResult.ErrorResult uses.
     */
    data class Error(val resId: Int = R.string.error_change_state_vin) : ReportState

    data class ShowToast(val text: MessageText) : ReportState

    data class ShowExampleReport(val reportLink : String) : ReportState

    data class Report(val getReportLinkResponse: GetReportLinkResponse) : ReportState
}
