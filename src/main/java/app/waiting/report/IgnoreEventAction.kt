/*
 * A state callback that discards every PaymentState it receives.
 */
package app.waiting.report

import app.payment.state.PaymentState

internal object IgnoreEventAction : (PaymentState) -> Unit {
    override fun invoke(state: PaymentState) = Unit
}
