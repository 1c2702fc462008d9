/*
 * Binds the generic store to this screen's action, result, state and event types, adding no
 * members and passing name, state and reducer to the base.
 */
package payment.mvi

import app.parcel2.MviStore
import app.mvi.Reducer
import app.payment3.PaymentEvent
import app.payment.PaymentState
import app.payment3.ResultEvent
import app.payment3.ViewEvent

class PaymentStore(
    name: String,
    initialState: PaymentState,
    reducer: Reducer<ResultEvent, PaymentState>,
) : MviStore<ViewEvent, ResultEvent, PaymentState, PaymentEvent>(name, initialState, reducer)
