/*
 * Maps internal effects to one-off toast effects: only ShowToastError becomes ShowToast with the
 * same message, and every other effect yields null.
 */
package app.waiting

import app.parcel2.MviResultMapper
import app.payment.state.PaymentEffect
import app.payment.state.ToastEffect

class WaitingReportMapper() : MviResultMapper<PaymentEffect, ToastEffect> {
    override fun mapInternal(internalAction: PaymentEffect): ToastEffect? {
        return when (internalAction) {
            is PaymentEffect.ShowToastError -> ToastEffect.ShowToast(message = internalAction.message)
            else -> null
        }
    }
}
