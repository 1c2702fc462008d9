package providers

import app.payment.screen.PaymentScreenDeps
import javax.inject.Provider
import app.report.navigation.ReportRouteBuilder

/**
 * The route builder of the report-waiting screen, from the SBOL payment screen's dependencies. [kind] is its index among the SBOL graph's switching factories.
 */
class ReportRouteBuilderProvider(private val component: PaymentScreenDeps, private val kind: Int) : Provider<ReportRouteBuilder> {
    override fun get(): ReportRouteBuilder = component.waitingReportRouteBuilder
}
