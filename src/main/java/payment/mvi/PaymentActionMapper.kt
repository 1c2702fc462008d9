/*
 * Translates internal result events into one-off screen events: toast text passes through
 * unchanged, and a received payment result becomes a parameterless event.
 */
package payment.mvi

import app.parcel2.MviResultMapper
import app.payment3.PaymentEvent
import app.payment3.ResultEvent

class PaymentActionMapper : MviResultMapper<ResultEvent, PaymentEvent> {

    override fun map(internalAction: ResultEvent): PaymentEvent = when (internalAction) {
        is ResultEvent.ShowToast -> PaymentEvent.ShowToast(internalAction.text)
        is ResultEvent.PaymentResultReceived -> PaymentEvent.PaymentReceived
    }
}
