package app.payment.di

import app.errors.ErrorTracker
import app.navigation.Router
import app.report.navigation.ReportRouteBuilder
import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor

/**
 * What the card payment screen takes from the app's component (PaymentByCardFragment builds its
 * store from it).
 */
interface PaymentComponent {
    fun cardPaymentRouter(): Router

    fun cardPaymentWaitingRouteBuilder(): ReportRouteBuilder

    fun cardPaymentErrorTracker(): ErrorTracker

    fun cardPaymentStatusPollingInteractor(): PaymentStatusPollingInteractor
}
