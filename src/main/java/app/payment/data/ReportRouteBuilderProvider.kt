package app.payment.data

import app.payment.di.PaymentComponent
import javax.inject.Provider
import app.report.navigation.ReportRouteBuilder

/**
 * The route builder of the report-waiting screen, from the card payment's component;
 * [kind] is its index among the card payment graph's switching factories.
 */
class ReportRouteBuilderProvider(private val component: PaymentComponent, private val kind: Int) : Provider<ReportRouteBuilder> {
    override fun get(): ReportRouteBuilder = component.cardPaymentWaitingRouteBuilder()
}
