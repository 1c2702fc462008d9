/*
 * Serves as the navigation argument type for PreviewRouteArgs. A value taken from the route string
 * is parsed as JSON with Gson, while a Bundle stores and reads the args as a Parcelable under the
 * key.
 */
package app.nav.preview

import android.os.Bundle
import androidx.navigation.NavType
import app.preview.PreviewRouteArgs
import com.google.gson.Gson

class ParcelableNavType(isNullableAllowed: Boolean) : NavType<PreviewRouteArgs>(isNullableAllowed) {

    override fun parseValue(value: String): PreviewRouteArgs {
        val gson = Gson()
        return gson.fromJson(value, PreviewRouteArgs::class.java)
    }

    override fun get(bundle: Bundle, key: String): PreviewRouteArgs? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: PreviewRouteArgs) {
        bundle.putParcelable(key, value)
    }
}
