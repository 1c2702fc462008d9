package app.network

import app.payment.di.PaymentComponent
import javax.inject.Provider
import app.navigation.Router

/**
 * The app's router, from the card payment's component;
 * [kind] is its index among the card payment graph's switching factories.
 */
class RouterProvider(private val component: PaymentComponent, private val kind: Int) : Provider<Router> {
    override fun get(): Router = component.cardPaymentRouter()
}
