package component

import javax.inject.Provider
import cardpayment.RouteFormatter

/**
 * The route factory of the card payment screen, from the order form's component;
 * [kind] is its index among the order graph's switching factories.
 */
class RouteFormatterProvider(private val component: OrderComponent, private val kind: Int) : Provider<RouteFormatter> {
    override fun get(): RouteFormatter = component.paymentByCardRouteFactory()
}
