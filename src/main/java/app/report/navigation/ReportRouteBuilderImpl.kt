/*
 * Builds the waiting-report route string in the pattern that ReportNavigationInstaller registers.
 */
package app.report.navigation

import analytics.AnalyticsData
import android.net.Uri
import com.google.gson.Gson

internal class ReportRouteBuilderImpl : ReportRouteBuilder {
    override fun buildRoute(
        previewId: Long,
        paymentIsDone: Boolean,
        analyticsData: AnalyticsData?,
    ): String {
        // Gson turns the data into JSON, and URI encoding keeps its characters from breaking the
        // query; null leaves the parameter out.
        val analyticsDataParam = if (analyticsData != null) {
            "&analytics_data=${Uri.encode(Gson().toJson(analyticsData))}"
        } else {
            ""
        }
        // Example: id 42, unpaid, no analytics gives
        // WAITING_REPORT_GENERATION_ROUTE_ROOT?preview_id=42&payment_is_done=false.
        return buildString {
            append("WAITING_REPORT_GENERATION_ROUTE_ROOT?preview_id=")
            append(previewId)
            append("&payment_is_done=")
            append(paymentIsDone)
            append(analyticsDataParam)
        }
    }
}
