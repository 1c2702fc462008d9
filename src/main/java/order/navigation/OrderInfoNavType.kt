package order.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.Gson
import preview.OrderInfo

/**
 * The order form's "params": JSON in the route (as preview.OrderRouteFormatter writes it), a
 * Parcelable in the arguments.
 */
class OrderInfoNavType(isNullableAllowed: Boolean) : NavType<OrderInfo>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): OrderInfo? = bundle.getParcelable(key)

    override fun parseValue(value: String): OrderInfo = Gson().fromJson(value, OrderInfo::class.java)

    override fun put(bundle: Bundle, key: String, value: OrderInfo) = bundle.putParcelable(key, value)
}
