/*
 * A typed MviViewModel of screen actions, payment state and toast effects, wrapped around any
 * given store.
 */
package app.waiting.report

import app.viewmodel.MviViewModel
import app.parcel2.MviStore
import app.payment.state.PaymentState
import app.payment.state.ScreenAction
import app.payment.state.ToastEffect

class WaitingReportViewModel(state: MviStore<*, *, *, *>) :
    MviViewModel<ScreenAction, PaymentState, ToastEffect>(state)
