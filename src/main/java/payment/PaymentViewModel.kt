package payment

import app.payment.PaymentState
import app.payment3.PaymentEvent
import app.payment3.ViewEvent
import app.viewmodel.MviViewModel
import payment.mvi.PaymentStore

/**
 * The card payment screen's view model: the web view's events go to the payment store; its
 * one-time events (a toast, the payment's result) come back.
 */
class PaymentViewModel(store: PaymentStore) : MviViewModel<ViewEvent, PaymentState, PaymentEvent>(store)
