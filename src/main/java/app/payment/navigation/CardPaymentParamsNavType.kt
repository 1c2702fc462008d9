/*
 * Navigation argument type for card payment params: stored in the Bundle as a Parcelable, while
 * parseValue reads the JSON that PaymentRouteFormatter puts into the route.
 */
package app.payment.navigation

import android.os.Bundle
import androidx.navigation.NavType
import app.payment.CardPaymentParams
import com.google.gson.Gson

class CardPaymentParamsNavType(isNullableAllowed: Boolean): NavType<CardPaymentParams>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): CardPaymentParams? = bundle.getParcelable(key)

    /**
     * Gson must read the same field names that toJson wrote.
     */
    override fun parseValue(value: String): CardPaymentParams = Gson().fromJson(value, CardPaymentParams::class.java)

    override fun put(bundle: Bundle, key: String, value: CardPaymentParams) = bundle.putParcelable(key, value)

}
