/*
 * Store for the waiting screen that passes the name, optional initial state and optional
 * configurer straight to MviStore; a WaitingReportConfigurer fits the configurer type.
 */
package app.waiting

import app.parcel2.MviStore
import app.payment.state.PaymentEffect
import app.payment.state.PaymentState
import app.payment.state.ScreenAction
import app.payment.state.ToastEffect

class WaitingReportStore(
    name: String,
    initialState: PaymentState?,
    configurer: (MviStore<ScreenAction, PaymentEffect, PaymentState, ToastEffect>.() -> Unit)?
) : MviStore<ScreenAction, PaymentEffect, PaymentState, ToastEffect>(
    name, initialState, configurer
)
