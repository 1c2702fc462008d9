/*
 * Wires the waiting screen's processor, reducer, bootstrap, result mapper and INFO log params into
 * a store. Because it is a Function1 over the store, it can be passed as the store's configurer.
 */
package app.waiting

import app.solsalix.LogParams
import app.parcel2.MviStore
import app.payment.state.PaymentEffect
import app.payment.state.PaymentState
import app.payment.state.ScreenAction
import app.payment.state.ToastEffect

class WaitingReportConfigurer(
    private val actor: WaitingReportActor,
    private val effects: WaitingReducer,
    private val bootstrap: WaitingReportBootstrap,
    private val reducer: WaitingReportMapper
) : Function1<MviStore<ScreenAction, PaymentEffect, PaymentState, ToastEffect>, Unit> {
    override fun invoke(store: MviStore<ScreenAction, PaymentEffect, PaymentState, ToastEffect>) {
        store.processor = actor
        // effects (a WaitingReducer) fills reducer, and reducer (a WaitingReportMapper) fills
        // resultMapper.
        store.reducer = effects
        store.bootstrap = bootstrap
        store.resultMapper = reducer
        store.logParams = LogParams.INFO_PARAMS
    }
}
