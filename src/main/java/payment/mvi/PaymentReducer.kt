package payment.mvi

import app.parcel2.MviReducer
import app.payment.PaymentState
import app.payment3.ResultEvent

/**
 * The card payment's reducer: a received result marks the state; a toast leaves it as it is.
 */
class PaymentReducer : MviReducer<ResultEvent, PaymentState> {
    override fun reduce(action: ResultEvent, state: PaymentState): PaymentState = when (action) {
        ResultEvent.PaymentResultReceived -> state.copy(resultReceived = true)
        is ResultEvent.ShowToast -> state
    }
}
