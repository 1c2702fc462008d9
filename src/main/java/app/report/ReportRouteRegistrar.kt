/*
 * Adds the report screen as a fragment destination of a navigation graph.
 */
package app.report

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import app.navigation.RouteRegistrar
import app.report2.ReportFragment

/**
 * Registers the report screen under the route ReportRouteFactory builds.
 */
class ReportRouteRegistrar : RouteRegistrar {
    override fun register(builder: NavGraphBuilder) {
        builder.fragment<ReportFragment>(route = ReportRouteFactory.ROUTE) {
            // The name must match the {params} placeholder in ROUTE, and ParamsNavType(false)
            // makes the argument non-nullable.
            argument("params") { type = ReportRouteFactory.ParamsNavType(false) }
        }
    }
}
