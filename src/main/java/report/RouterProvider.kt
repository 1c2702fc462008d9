package report

import component.OrderComponent
import javax.inject.Provider
import app.navigation.Router

/**
 * The app's router, from the order form's component;
 * [kind] is its index among the order graph's switching factories.
 */
class RouterProvider(private val component: OrderComponent, private val kind: Int) : Provider<Router> {
    override fun get(): Router = component.orderRouter()
}
