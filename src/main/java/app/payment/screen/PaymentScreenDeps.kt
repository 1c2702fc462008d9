/*
 * Lists what a payment screen obtains through a Holder: a Router, an error tracker, an
 * AutoRepository, payment status polling, the route builder for the report-waiting screen, and
 * analytics.
 */
package app.payment.screen

import app.holder.Holder
import app.navigation.Router
import app.auto.AutoRepository
import app.report.navigation.ReportRouteBuilder
import app.errors.ErrorTracker
import app.analytics.AnalyticsInteractor
import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor

interface PaymentScreenDeps : Holder {
    val navigator: Router

    val paymentErrorTracker: ErrorTracker

    val autoRepository: AutoRepository

    val paymentStatusPollingInteractor: PaymentStatusPollingInteractor

    val waitingReportRouteBuilder: ReportRouteBuilder

    val paymentAnalytics: AnalyticsInteractor
}
