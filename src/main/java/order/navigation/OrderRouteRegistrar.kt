/*
 * Adds the order form fragment to a navigation graph under OrderRouteFormatter.ROUTE, with one
 * params argument.
 */
package order.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import app.navigation.RouteRegistrar
import order.view.OrderOpenFragment
import preview.OrderRouteFormatter

/**
 * The order form's route, opened from a preview's product (PreviewNavigator.openOrder).
 */
class OrderRouteRegistrar : RouteRegistrar {

    override fun registerRoute(builder: NavGraphBuilder) {
        builder.fragment<OrderOpenFragment>(OrderRouteFormatter.ROUTE) {
            argument("params") {
                // OrderInfoNavType parses the route's JSON into an OrderInfo. Being nullable lets
                // the route open without params.
                type = OrderInfoNavType(true)
                nullable = true
            }
        }
    }
}
