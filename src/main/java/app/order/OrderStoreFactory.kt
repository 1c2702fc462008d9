package app.order

import app.orderform.OrderFormState
import javax.inject.Provider

/**
 * Builds a new order form store on each get(), as ScreenProviderSwitch's order kind (0) and
 * StoreConfigurator's do: the bootstrap and actor from their providers, the reducer from
 * OrderFormReducerFactory, a new OrderActionMapper, starting from OrderFormState.INITIAL. The two
 * switches also build the help and OTP-login stores and come into the build with those.
 */
class OrderStoreFactory(
    private val bootstrapProvider: Provider<*>,
    private val actorProvider: Provider<*>,
    private val reducerProvider: OrderFormReducerFactory,
) : Provider<OrderStore> {

    override fun get(): OrderStore {
        val orderBootstrap = bootstrapProvider.get() as OrderBootstrap
        val orderActor = actorProvider.get() as OrderActor
        val orderFormReducer = reducerProvider.get() as OrderFormReducer
        return OrderStore("ExampleStandaloneOrder", OrderFormState.INITIAL) { store ->
            store.bootstrap = orderBootstrap
            store.processor = orderActor
            store.presenter = orderFormReducer
            store.mapper = OrderActionMapper()
        }
    }
}
