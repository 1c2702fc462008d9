/*
 * Lists what the waiting screen's providers take from the app component: the router, both polling
 * interactors, the report route factory and analytics.
 */
package app.waiting.di

import app.analytics.AnalyticsInteractor
import app.navigation.Router
import app.report.ReportRouteFactory
import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor
import ru.dalvenix.network.utils.polling.ReportGenerationStatusPollingInteractor

/**
 * What the waiting screen takes from the app's component.
 */
interface WaitingComponent {
    fun router(): Router

    /**
     * The payment and report polling interactors both go into WaitingReportProducersHelper.
     */
    fun paymentStatusPollingInteractor(): PaymentStatusPollingInteractor

    fun reportGenerationStatusPollingInteractor(): ReportGenerationStatusPollingInteractor

    fun reportRouteFactory(): ReportRouteFactory

    fun analyticsInteractor(): AnalyticsInteractor
}
