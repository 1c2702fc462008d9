/*
 * Waits for a payment and then its report, each time racing results pushed through the router
 * against a status request and keeping whichever arrives first. waitPayment drives the sequence,
 * emitting effects for the reducer and, once payment completes, calling waitReportGeneration,
 * which navigates to the report or emits an error effect.
 */
package app.waiting

import Ya.ReportPushResultFlow
import Ya.ReportPushFilterFlow
import app.analytics.AnalyticsInteractor
import app.navigation.Router
import app.payment.state.PaymentEffect
import app.report.ReportOpenParams
import app.report.ReportRouteFactory
import app.waiting.model.PaymentResult
import app.waiting.model.ReportResult
import app.waiting.model.WaitingDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import javax.inject.Inject
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.order.PaymentStatus
import ru.dalvenix.network.data.order.PaymentStatusResponse
import ru.dalvenix.network.data.order.ReportStatusResponse
import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor
import ru.dalvenix.network.utils.polling.ReportGenerationStatusPollingInteractor

class WaitingReportProducersHelper @Inject constructor(
    private val router: Router,
    val waitingDetails: WaitingDetails,
    private val paymentStatusPollingInteractor: PaymentStatusPollingInteractor,
    private val reportGenerationStatusPollingInteractor: ReportGenerationStatusPollingInteractor,
    private val reportRouteFactory: ReportRouteFactory,
    private val analyticsInteractor: AnalyticsInteractor,
) {

    /**
     * Комбинированный продьюсер, который позволяет получить статус отчёта
     * как из запроса, так и из пушей
     */
    suspend fun observeReportStatus(previewId: Long): ReportResult {
        // merge runs both flows concurrently and first() returns the earliest element, then
        // cancels the other flow; a push landing before the request returns wins, and the request
        // is cancelled.
        return merge(
            ReportPushResultFlow(ReportPushFilterFlow(router.observeResults(), this)),
            flow { emit(reportGenerationStatusPollingInteractor.checkReportStatus(previewId).toReportResult()) },
        ).first()
    }

    fun TypedResult<ReportStatusResponse>.toReportResult(): ReportResult {
        // The previewId comes from waitingDetails, not from the argument of observeReportStatus,
        // for both success and error.
        val currentPreviewId = waitingDetails.previewId
        return when (this) {
            is TypedResult.Success -> ReportResult.Success(
                previewId = currentPreviewId,
                reportId = data.reportId.toString(),
                reportUuid = data.reportUuid,
                webViewLink = data.reportWebViewLink
            )

            is TypedResult.Error -> ReportResult.Error(
                previewId = currentPreviewId,
                error = this.error
            )
        }
    }

    /**
     * Комбинированный продьюсер, который позволяет получить статус платежа
     * как из запроса, так и из пушей
     */
    suspend fun getPaymentStatusResult(previewId: Long): PaymentResult {
        // This is the same race as observeReportStatus, but the request result keeps the previewId
        // argument.
        return merge(
            PaymentPushResultFlow(PaymentPushFilterFlow(router.observeResults(), this)),
            flow { emit(paymentStatusPollingInteractor.checkPaymentStatus(previewId).toReportPaymentResult(previewId)) },
        ).first()
    }

    fun TypedResult<PaymentStatusResponse>.toReportPaymentResult(previewId: Long): PaymentResult {
        return when (this) {
            is TypedResult.Success -> {
                // Only COMPLETED counts as success; any other returned status becomes Failed.
                when (data.paymentStatus) {
                    PaymentStatus.COMPLETED -> PaymentResult.Completed(previewId)
                    else -> PaymentResult.Failed(previewId)
                }
            }

            is TypedResult.Error -> PaymentResult.Error(
                previewId = previewId,
                error = error
            )
        }
    }

    suspend fun waitPayment(
        previewId: Long,
        collector: FlowCollector<PaymentEffect>,
    ) {
        // Example: a push for previewId 42 with COMPLETE arrives first and gives Completed(42);
        // the request is cancelled, ShowReportWaiting is emitted and the report for 42 is awaited.
        when (val result = getPaymentStatusResult(previewId)) {
            is PaymentResult.Completed -> {
                // A stored analytics error is tracked only on this completed path.
                waitingDetails.analyticsError?.let { analyticsInteractor.trackError(it) }
                // This is emitted before the report wait so that the reducer already shows
                // WaitingReport while waitReportGeneration suspends.
                collector.emit(PaymentEffect.ShowReportWaiting)
                // This uses the previewId carried by the result, which for a push comes from the
                // Payment itself rather than from the argument.
                waitReportGeneration(result.previewId, collector)
            }

            is PaymentResult.Error -> {
                // The message passed here ends up in WaitingPaymentApiError through the reducer.
                collector.emit(
                    PaymentEffect.ShowPaymentWaitingApiError(
                        message = result.error.printableErrorMessageOrDefault,
                    )
                )
            }

            is PaymentResult.Failed -> collector.emit(PaymentEffect.FailedPayment)
            else -> { /* no-op */ }
        }
    }

    suspend fun waitReportGeneration(
        previewId: Long,
        collector: FlowCollector<PaymentEffect>,
    ) {
        // Suspends until either source yields a report result.
        when (val result = observeReportStatus(previewId)) {
            is ReportResult.Success -> {
                // Success navigates to the report route built from the result's id, uuid and link;
                // no effect is emitted, so the state stays WaitingReport.
                router.navigate(
                    reportRouteFactory.create(
                        ReportOpenParams(
                            reportId = result.reportId,
                            reportUuid = result.reportUuid,
                            webViewLink = result.webViewLink
                        )
                    )
                )
            }
            is ReportResult.Error -> {
                collector.emit(
                    PaymentEffect.ShowReportWaitingApiError(
                        message = result.error.printableErrorMessageOrDefault,
                    )
                )
            }
        }
    }
}
