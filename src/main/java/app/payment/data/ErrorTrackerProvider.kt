package app.payment.data

import app.payment.di.PaymentComponent
import javax.inject.Provider
import app.errors.ErrorTracker

/**
 * The error tracker, from the card payment's component;
 * [kind] is its index among the card payment graph's switching factories.
 */
class ErrorTrackerProvider(private val component: PaymentComponent, private val kind: Int) : Provider<ErrorTracker> {
    override fun get(): ErrorTracker = component.cardPaymentErrorTracker()
}
