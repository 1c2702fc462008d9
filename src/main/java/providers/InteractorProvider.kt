package providers

import app.payment.screen.PaymentScreenDeps
import javax.inject.Provider
import app.analytics.AnalyticsInteractor

/**
 * The analytics interactor (a paid order is tracked), from the SBOL payment screen's dependencies. [kind] is its index among the SBOL graph's switching factories.
 */
class InteractorProvider(private val component: PaymentScreenDeps, private val kind: Int) : Provider<AnalyticsInteractor> {
    override fun get(): AnalyticsInteractor = component.paymentAnalytics
}
