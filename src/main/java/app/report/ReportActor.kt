/*
 * Turns report screen events into a flow of report states. A load request emits Loading and then
 * one state chosen by the repository result; back, share and download events only call the router
 * or analytics and emit nothing. Any exception thrown inside the flow is reported, logged and
 * replaced by a ShowToast state. The reducer keeps the previous result for that state, and the
 * event mapper turns it into a toast effect.
 */
package app.report

import app.analytics.AnalyticsInteractor
import app.navigation.Router
import app.logging.LogFacade
import app.text.MessageText
import ru.dalvenix.R
import app.reports.repository.ReportRepository
import app.report.ReportOpenParams
import javax.inject.Inject
import ru.dalvenix.network.data.TypedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.parcel2.MviProcessor
import report.ReportEvent
import report.ReportResult
import report.ReportState

class ReportActor @Inject constructor(
    private val reportRepository: ReportRepository,
    private val analyticsInteractor: AnalyticsInteractor,
    private val reportOpenParams: ReportOpenParams,
    private val router: Router,
) : MviProcessor<ReportEvent, ReportResult, ReportState> {
    override fun process(action: ReportEvent, previousState: ReportResult): Flow<ReportState> = flow {
        when (action) {
            is ReportEvent.LoadReport -> {
                // Loading goes out before the repository call so the reducer can switch to
                // LoadingResult while the request runs.
                emit(ReportState.Loading)
                val reportLink = reportRepository.getReportLink(
                    reportOpenParams.reportId,
                    reportOpenParams.reportUuid,
                    null
                )
                // Null means no report exists; a result that is neither Error nor Success emits
                // nothing after Loading.
                if (reportLink == null) {
                    // No report available: fall back to the example report link
                    emit(
                        ReportState.ShowExampleReport(
                            reportOpenParams.reportLinkForExample ?: "https://reports.example/vin/example?reportBodyOnly=1"
                        )
                    )
                } else if (reportLink is TypedResult.Error) {
                    emit(ReportState.Error())
                } else if (reportLink is TypedResult.Success) {
                    emit(ReportState.Report(reportLink.data))
                }
            }
            is ReportEvent.OnBackPressed -> router.exit { }
            is ReportEvent.TrackShareLink -> analyticsInteractor.trackShareLink(action.uuid)
            is ReportEvent.TrackDownloadFile -> analyticsInteractor.trackDownloadFile(action.uuid)
        }
    }.catch {
        analyticsInteractor.reportError(this@ReportActor::class.java.simpleName, it)
        LogFacade.logException(it)
        emit(ReportState.ShowToast(MessageText(R.string.error_common_problem)))
    }
}
