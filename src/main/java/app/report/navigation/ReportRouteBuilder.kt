package app.report.navigation

import analytics.AnalyticsData

/**
 * [ReportRouteBuilder] returns the route string to the waiting report generation screen
 */
interface ReportRouteBuilder {
    /**
     * Defaults give an unpaid route with no analytics_data parameter.
     */
    fun buildRoute(
        previewId: Long,
        paymentIsDone: Boolean = false,
        analyticsData: AnalyticsData? = null,
    ): String
}
