package providers

import app.payment.screen.PaymentScreenDeps
import javax.inject.Provider
import app.errors.ErrorTracker

/**
 * The error tracker, from the SBOL payment screen's dependencies. [kind] is its index among the SBOL graph's switching factories.
 */
class ErrorTrackerProvider(private val component: PaymentScreenDeps, private val kind: Int) : Provider<ErrorTracker> {
    override fun get(): ErrorTracker = component.paymentErrorTracker
}
