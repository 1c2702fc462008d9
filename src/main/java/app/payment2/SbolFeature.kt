/*
 * Exposes a payment store as an MviViewModel of events, state and toast effects, and passes it to
 * the base class as it is.
 */
package app.payment2

import app.viewmodel.MviViewModel
import app.parcel2.MviStore
import app.payment.ui.PaymentEffect
import app.payment.ui.PaymentEvent
import app.payment.ui.PaymentSbolState
import app.payment.ui.ToastEffect

class SbolFeature(store: MviStore<PaymentEvent, PaymentEffect, PaymentSbolState, ToastEffect>): MviViewModel<PaymentEvent, PaymentSbolState, ToastEffect>(store)
