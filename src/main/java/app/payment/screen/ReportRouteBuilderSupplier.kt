package app.payment.screen

import app.di6.SearchPreviewDependencies
import app.report.navigation.ReportRouteBuilder
import javax.inject.Provider

/**
 * The route builder of the report-waiting screen, read from the preview screen's dependencies on each call.
 */
class ReportRouteBuilderSupplier(private val component: SearchPreviewDependencies) : Provider<ReportRouteBuilder> {
    override fun get(): ReportRouteBuilder = component.getReportRouteBuilder()
}
