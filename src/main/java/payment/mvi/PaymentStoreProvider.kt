package payment.mvi

import app.payment.PaymentState
import javax.inject.Provider

/**
 * Builds a new card payment store on each get(): the actor and bootstrap from their providers, a
 * PaymentReducer and a PaymentActionMapper, starting from PaymentState.INITIAL.
 */
class PaymentStoreProvider(
    private val actorProvider: Provider<PaymentActor>,
    private val bootstrapProvider: Provider<PaymentBootstrap>,
) : Provider<PaymentStore> {

    override fun get(): PaymentStore {
        val actor = actorProvider.get()
        val bootstrap = bootstrapProvider.get()
        return PaymentStore("DalvenixStandalonePaymentByCard", PaymentState.INITIAL) { store ->
            @Suppress("UNCHECKED_CAST")
            (store as PaymentStore).apply {
                this.bootstrap = bootstrap
                this.processor = actor
                this.reducer = PaymentReducer()
                this.mapper = PaymentActionMapper()
            }
        }
    }
}
