/*
 * Builds the card payment route, carrying the params as JSON in the query.
 */
package app.payment.navigation

import app.payment.CardPaymentParams
import android.net.Uri
import cardpayment.RouteFormatter
import com.google.gson.Gson

class PaymentRouteFormatter : RouteFormatter {

    override fun toRoute(params: CardPaymentParams): String {

        val paramsJson = Gson().toJson(params)

        // Encoding stops characters such as & or ? in the JSON from breaking the query.
        return "PAYMENT_BY_CARD_DESTINATION_ROUTE_ROOT?params=${Uri.encode(paramsJson)}"

    }

}
