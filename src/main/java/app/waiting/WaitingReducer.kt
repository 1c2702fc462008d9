/*
 * Reduces payment effects to screen state: each of the five handled effects replaces the state
 * outright, and the two API-error effects carry their message along.
 */
package app.waiting

import app.parcel2.MviStoreConfig
import app.payment.state.PaymentEffect
import app.payment.state.PaymentState

class WaitingReducer : MviStoreConfig<PaymentEffect, PaymentState> {
    override fun reduce(internalAction: PaymentEffect, state: PaymentState): PaymentState {
        // Any other effect returns the incoming state as is, leaving the screen unchanged.
        return when (internalAction) {
            PaymentEffect.ShowReportWaiting -> PaymentState.WaitingReport
            PaymentEffect.FailedPayment -> PaymentState.PaymentIsFailed
            PaymentEffect.ShowPaymentWaiting -> PaymentState.WaitingPayment
            is PaymentEffect.ShowPaymentWaitingApiError -> PaymentState.WaitingPaymentApiError(internalAction.message)
            is PaymentEffect.ShowReportWaitingApiError -> PaymentState.WaitingReportApiError(internalAction.message)
            else -> state
        }
    }
}
