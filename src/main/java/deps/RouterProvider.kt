package deps

import app.payment.screen.PaymentScreenDeps
import javax.inject.Provider
import app.navigation.Router

/**
 * The app's router, from the SBOL payment screen's dependencies.
 */
class RouterProvider(private val component: PaymentScreenDeps) : Provider<Router> {
    override fun get(): Router = component.navigator
}
