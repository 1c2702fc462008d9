package analytics

import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.Gson

/**
 * In a route string the data is JSON; inside a Bundle it travels as a Parcelable.
 */
class AnalyticsDataNavType(isNullableAllowed: Boolean) : NavType<AnalyticsData?>(isNullableAllowed) {

    override fun parseValue(value: String): AnalyticsData? = Gson().fromJson(value, AnalyticsData::class.java)

    override fun get(bundle: Bundle, key: String): AnalyticsData? = bundle.getParcelable(key)

    override fun put(bundle: Bundle, key: String, value: AnalyticsData?) {
        bundle.putParcelable(key, value)
    }
}
