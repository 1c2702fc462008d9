/*
 * Registers the waiting-report screen route with three query arguments, so strings from
 * ReportRouteBuilderImpl open WaitingReportFragment.
 */
package app.report.navigation

import analytics.AnalyticsDataNavType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment
import app.navigation.RouteRegistrar
import app.waiting.report.WaitingReportFragment

internal class ReportNavigationInstaller : RouteRegistrar {
    override fun register(builder: NavGraphBuilder) {
        // The placeholder names must match the keys ReportRouteBuilderImpl appends, or that
        // argument receives no value.
        builder.fragment<WaitingReportFragment>(
            route = "WAITING_REPORT_GENERATION_ROUTE_ROOT?preview_id={preview_id}&payment_is_done={payment_is_done}&analytics_data={analytics_data}"
        ) {
            argument("preview_id") { type = NavType.LongType }
            argument("payment_is_done") { type = NavType.BoolType }
            // Nullable because the builder leaves this parameter out when no analytics data is
            // given.
            argument("analytics_data") {
                type = AnalyticsDataNavType(true)
                nullable = true
            }
        }

    }
}
