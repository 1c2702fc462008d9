/*
 * Binds the payment event, effect, state and toast types to an MviStore, and hands the given name,
 * initial state and reducer straight to it.
 */
package app.payment2

import app.mvi.Reducer
import app.parcel2.MviStore
import app.payment.ui.PaymentEffect
import app.payment.ui.PaymentEvent
import app.payment.ui.PaymentSbolState
import app.payment.ui.ToastEffect

class SbolActor(name: String, initialState: PaymentSbolState, reducer: Reducer<PaymentEffect, PaymentSbolState>
) : MviStore<PaymentEvent, PaymentEffect, PaymentSbolState, ToastEffect>(
    name = name,
    initialState = initialState,
    configure = reducer
)
