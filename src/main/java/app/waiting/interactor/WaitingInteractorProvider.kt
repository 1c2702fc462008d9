/*
 * On each get, reads the router, waiting details, both polling interactors, the report route
 * factory and the analytics interactor from their providers and passes them positionally to the
 * helper's constructor. PaymentPushFilterFlow reads the previewId it filters pushes by from this
 * helper's waitingDetails, and WaitingReportActorProvider takes a provider of this same helper
 * type.
 */
package app.waiting.interactor

import app.analytics.AnalyticsInteractor
import app.navigation.Router
import app.report.ReportRouteFactory
import app.waiting.WaitingReportProducersHelper
import app.waiting.model.WaitingDetails
import javax.inject.Provider
import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor
import ru.dalvenix.network.utils.polling.ReportGenerationStatusPollingInteractor

/**
 * Builds a new WaitingReportProducersHelper (the payment and report waits) on each get().
 */
class WaitingInteractorProvider(
    private val router: Provider<out Router>,
    private val waitingDetails: Provider<out WaitingDetails>,
    private val paymentStatusPollingInteractor: Provider<out PaymentStatusPollingInteractor>,
    private val reportGenerationStatusPollingInteractor: Provider<out ReportGenerationStatusPollingInteractor>,
    private val reportRouteFactory: Provider<out ReportRouteFactory>,
    private val analyticsInteractor: Provider<out AnalyticsInteractor>,
) : Provider<WaitingReportProducersHelper> {
    /**
     * Nothing is cached here, so two calls give two helpers; whether they share dependencies
     * depends on what the injected providers return.
     */
    override fun get() = WaitingReportProducersHelper(
        router.get(),
        waitingDetails.get(),
        paymentStatusPollingInteractor.get(),
        reportGenerationStatusPollingInteractor.get(),
        reportRouteFactory.get(),
        analyticsInteractor.get(),
    )
}
