/*
 * Registers the PaymentSbolFragment destination in a navigation graph under a route with one
 * params query argument of type ParcelableArgType.
 */
package app.payment.route

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.get
import app.navigation.RouteRegistrar
import ui.paymentsbol.PaymentSbolFragment

class SbolRouteRegistrar : RouteRegistrar {
    override fun register(builder: NavGraphBuilder) {
        val navigator = builder.provider[FragmentNavigator::class]

        // This route pattern must keep the same prefix and argument name that SbolRouteUriFactory
        // builds, or the strings built there will not match this destination.
        val fragmentNavigatorDestinationBuilder =
            FragmentNavigatorDestinationBuilder(
                navigator,
                "PAYMENT_SBOL_DESTINATION_ROUTE_ROOT?params={params}",
                PaymentSbolFragment::class
            )

        fragmentNavigatorDestinationBuilder.argument("params") {
            // Passing true allows the params argument to be null.
            type = ParcelableArgType(true)
        }
        val destination = fragmentNavigatorDestinationBuilder.build()
        builder.addDestination(destination)
    }
}
