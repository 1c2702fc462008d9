package app.report

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Builds the route of the report screen, which registers ROUTE with a "params" argument of
 * ParamsNavType (the screen reads it with getParcelable("params")).
 */
interface ReportRouteFactory {
    fun create(params: ReportOpenParams): String

    fun createRoute(params: ReportOpenParams): String = create(params)

    companion object {
        const val ROUTE = "REPORT_DESTINATION_ROUTE_ROOT?params={params}"
    }

    /** In the route the params are JSON; inside a Bundle a Parcelable. */
    class ParamsNavType(isNullableAllowed: Boolean) : NavType<ReportOpenParams>(isNullableAllowed) {
        override fun parseValue(value: String): ReportOpenParams = Gson().fromJson(value, ReportOpenParams::class.java)

        override fun get(bundle: Bundle, key: String): ReportOpenParams? = bundle.getParcelable(key)

        override fun put(bundle: Bundle, key: String, value: ReportOpenParams) {
            bundle.putParcelable(key, value)
        }
    }
}

class ReportRouteFactoryImpl @Inject constructor() : ReportRouteFactory {
    // Encoded, so a link among the params stays inside the one parameter.
    override fun create(params: ReportOpenParams): String =
        "REPORT_DESTINATION_ROUTE_ROOT?params=" + Uri.encode(Gson().toJson(params))
}
