package factory

import component.OrderComponent
import javax.inject.Provider
import app.login.LoginFlowRouteFactory

/**
 * The route factory of the sign-in flow, from the order form's component;
 * [kind] is its index among the order graph's switching factories.
 */
class LoginFlowRouteFactoryProvider(private val component: OrderComponent, private val kind: Int) : Provider<LoginFlowRouteFactory> {
    override fun get(): LoginFlowRouteFactory = component.orderLoginFlowRouteFactory()
}
