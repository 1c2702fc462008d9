package app.graphics

import app.parcel2.MviStore
import app.payment.ui.PaymentEffect
import app.payment.ui.PaymentEvent
import app.payment.ui.PaymentSbolState
import app.payment.ui.ToastEffect
import app.payment2.ErrorMapper
import app.payment2.PaymentSbolActor
import app.payment2.SbolBootstrap
import app.payment2.SbolReducer

/**
 * Sets up the SBOL payment store: its error mapper, bootstrap, actor and reducer; [kind] is its
 * index among the graph's store setups.
 */
class IndexedLambda(
    private val errorMapper: ErrorMapper,
    private val bootstrap: SbolBootstrap,
    private val actor: PaymentSbolActor,
    private val reducer: SbolReducer,
    private val kind: Int,
) : (MviStore<*, *, *, *>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(store: MviStore<*, *, *, *>) {
        (store as MviStore<PaymentEvent, PaymentEffect, PaymentSbolState, ToastEffect>).apply {
            this.mapper = errorMapper as app.parcel2.MviResultMapper<PaymentEffect, ToastEffect>
            this.bootstrap = this@IndexedLambda.bootstrap
            this.processor = this@IndexedLambda.actor
            this.reducer = this@IndexedLambda.reducer
        }
    }
}
