package preview

import android.net.Uri
import com.google.gson.Gson

/**
 * Builds the route of the order form for a product of a preview: the order info travels as JSON in
 * the one "params" argument, which the order form's registrar reads back.
 */
class OrderRouteFormatter : OrderInfoFormatter {
    override fun format(orderInfo: OrderInfo): String =
        "$ROUTE_ROOT?params=" + Uri.encode(Gson().toJson(orderInfo))

    companion object {
        const val ROUTE_ROOT = "ORDER_FORM_ROUTE_ROOT"
        const val ROUTE = "$ROUTE_ROOT?params={params}"
    }
}
