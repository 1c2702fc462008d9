package app.nav.preview

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import app.dialogs.PreviewFragment
import app.navigation.RouteRegistrar

class PreviewNavigator : RouteRegistrar {

    override fun configure(graphBuilder: NavGraphBuilder) {
        // Registers PreviewFragment under a route with a single optional query argument, params.
        // The argument is typed with ParcelableNavType and may be null or absent.
        graphBuilder.fragment<PreviewFragment>("PREVIEW_DESTINATION_ROUTE_ROOT?params={params}") {
            argument("params") {
                type = ParcelableNavType(true)
                nullable = true
            }
        }
    }
}
