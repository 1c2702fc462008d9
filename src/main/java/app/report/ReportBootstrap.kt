/*
 * Runs the same report lookup as the actor's load event, but without a Loading state first, so the
 * store keeps its initial result until the lookup ends. Failures are handled as in the actor: an
 * exception becomes an analytics report, a log entry and a ShowToast state.
 */
package app.report

import app.analytics.AnalyticsInteractor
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
import app.parcel2.MviBootstrap
import report.ReportState

class ReportBootstrap @Inject constructor(
    private val reportRepository: ReportRepository,
    private val reportOpenParams: ReportOpenParams,
    private val analyticsInteractor: AnalyticsInteractor
) : MviBootstrap<ReportState> {
    override fun produce(): Flow<ReportState> = flow {
            val reportLink = reportRepository.getReportLink(
                reportOpenParams.reportId,
                reportOpenParams.reportUuid,
                null
            )
            // A null result uses the example link from the open parameters, or the built-in
            // default link when that is null.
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
    }.catch {
        analyticsInteractor.reportError(this@ReportBootstrap::class.java.simpleName, it)
        LogFacade.logException(it)
        emit(ReportState.ShowToast(MessageText(R.string.error_common_problem)))
    }

    /**
     * Nothing is done on start; the lookup runs only when the produced flow is collected.
     */
    override fun onStart() {
    }
}
