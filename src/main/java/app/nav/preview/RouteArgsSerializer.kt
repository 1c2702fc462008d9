package app.nav.preview

import android.net.Uri
import app.preview.PreviewRouteArgs
import app.preview.PreviewRouteFactory
import com.google.gson.Gson

class RouteArgsSerializer : PreviewRouteFactory {

    override fun serialize(args: PreviewRouteArgs): String {
        val gson = Gson()
        val json = gson.toJson(args)
        // This prefix must stay identical to the route pattern registered in PreviewNavigator. The
        // JSON is encoded, so a link's own "&" or "?" stays inside the one parameter.
        return "PREVIEW_DESTINATION_ROUTE_ROOT?params=" + Uri.encode(json)
    }
}
