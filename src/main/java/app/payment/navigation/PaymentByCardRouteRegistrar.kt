/*
 * Registers the card payment fragment destination with an optional params argument parsed by
 * CardPaymentParamsNavType.
 */
package app.payment.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import app.payment.card.PaymentByCardFragment
import app.navigation.RouteRegistrar

class PaymentByCardRouteRegistrar : RouteRegistrar {

    override fun registerRoute(graphBuilder: NavGraphBuilder) {

        // Must match the route PaymentRouteFormatter builds, or navigation finds no destination.
        graphBuilder.fragment<PaymentByCardFragment>("PAYMENT_BY_CARD_DESTINATION_ROUTE_ROOT?params={params}") {

            argument("params") {

                type = CardPaymentParamsNavType(true)

            }

        }

    }

}
