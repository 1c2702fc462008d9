/*
 * Implements PreviewNavigator by turning each request into a route with one of the injected
 * factories and passing that route to router.open. Back and exit calls go to the router directly.
 * The class keeps no state of its own, so its methods can be called in any order. The two suspend
 * methods can only be called from a coroutine.
 */
package app.preview

import app.navigation.Router
import app.format.CountFormatter
import app.report.navigation.ReportRouteBuilder
import app.text.StringMapper
import javax.inject.Inject
import main.TabDestination
import app.report.ReportOpenParams
import app.report.ReportRouteFactory
import preview.OrderInfo
import preview.OrderInfoFormatter

internal class PreviewNavigatorImpl @Inject constructor(
    private val router: Router,
    private val browserRouteFactory: StringMapper,
    private val orderRouteFactory: OrderInfoFormatter,
    private val loginFlowRouteFactory: CountFormatter,
    private val reportRouteFactory: ReportRouteFactory,
    private val waitingReportRouteFactory: ReportRouteBuilder
) : PreviewNavigator {

    override fun navigateBack() {
        // exit is given an empty lambda, so no extra work is attached to leaving the screen.
        router.exit {}
    }

    override suspend fun stepBack() {
        // Goes back by exactly one step rather than leaving the whole flow.
        router.back(1)
    }

    override fun openBrowser(link: String) {
        val route = browserRouteFactory.transform(link)
        router.open(route)
    }

    override fun openWaitingReport(reportItemId: Long) {
        val route = waitingReportRouteFactory.buildRoute(reportItemId)
        router.open(route)
    }

    override fun openOrder(orderInfo: OrderInfo) {
        val route = orderRouteFactory.format(orderInfo)
        router.open(route)
    }

    override fun openReport(reportItemId: Long) {
        // The numeric id is wrapped in ReportOpenParams as its decimal string; for example, 42L
        // becomes "42".
        val route = reportRouteFactory.createRoute(
            ReportOpenParams(reportItemId.toString())
        )
        router.open(route)
    }

    override fun openPreview(itemId: Long) {
        // The fixed key "preview" and the item id are both handed to formatCount, and its result
        // is the route.
        val route = loginFlowRouteFactory.formatCount("preview",itemId)
        router.open(route)
    }

    override suspend fun openReports() {
        // The reports list is a tab of the main screen.
        router.openRootScreenTab(TabDestination.Reports.tabId)
    }

}
