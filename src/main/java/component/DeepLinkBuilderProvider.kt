package component

import javax.inject.Provider
import app.payment.DeepLinkBuilder

/**
 * The route factory of the SBOL payment screen, from the order form's component;
 * [kind] is its index among the order graph's switching factories.
 */
class DeepLinkBuilderProvider(private val component: OrderComponent, private val kind: Int) : Provider<DeepLinkBuilder> {
    override fun get(): DeepLinkBuilder = component.paymentSbolRouteFactory()
}
