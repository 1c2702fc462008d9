/*
 * Builds the payment screen route string by serializing the params to JSON and URI-encoding them.
 */
package app.payment.route

import app.payment.DeepLinkBuilder
import app.payment.PaymentSbolOpenParams
import android.net.Uri
import com.google.gson.Gson

class SbolRouteUriFactory : DeepLinkBuilder {
    override fun buildUrl(params: PaymentSbolOpenParams): String {
        return "PAYMENT_SBOL_DESTINATION_ROUTE_ROOT?params=${Uri.encode(Gson().toJson(params))}"
    }
}
