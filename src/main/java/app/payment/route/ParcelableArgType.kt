/*
 * A navigation argument type for PaymentSbolOpenParams that stores the value in bundles as a
 * Parcelable and reads the string form from a route as JSON with Gson, matching what
 * SbolRouteUriFactory writes.
 */
package app.payment.route

import android.os.Bundle
import androidx.navigation.NavType
import app.payment.PaymentSbolOpenParams
import com.google.gson.Gson

internal class ParcelableArgType(isNullableAllowed: Boolean) : NavType<PaymentSbolOpenParams>(
    isNullableAllowed = isNullableAllowed
) {
    override fun put(bundle: Bundle, key: String, value: PaymentSbolOpenParams) {
        return bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): PaymentSbolOpenParams? {
        return bundle.getParcelable(key)
    }

    override fun parseValue(value: String): PaymentSbolOpenParams {
        return Gson().fromJson(value, PaymentSbolOpenParams::class.java)
    }
}
