/*
 * The providers are Provider<*>, so the cast in get() is the only check on each result. A wrong
 * type fails with ClassCastException when get() is called, not when this class is built.
 */
package app.preview

import app.format.CountFormatter
import app.navigation.Router
import app.report.ReportRouteFactory
import app.report.navigation.ReportRouteBuilder
import app.text.StringMapper
import javax.inject.Provider
import preview.OrderInfoFormatter

/**
 * Builds a new PreviewNavigatorImpl on each get, from the router and the route factories of the
 * screens the preview opens.
 */
internal class ActionSuppliers(
    private val router: Provider<*>,
    private val browserRouteFactory: Provider<*>,
    private val orderRouteFactory: Provider<*>,
    private val loginFlowRouteFactory: Provider<*>,
    private val reportRouteFactory: Provider<*>,
    private val waitingReportRouteFactory: Provider<*>,
) : Provider<PreviewNavigator> {
    /**
     * The casts name the types PreviewNavigatorImpl takes, which differ from the parameter names;
     * for example, the browser route factory is cast to StringMapper.
     */
    override fun get(): PreviewNavigator = PreviewNavigatorImpl(
        router.get() as Router,
        browserRouteFactory.get() as StringMapper,
        orderRouteFactory.get() as OrderInfoFormatter,
        loginFlowRouteFactory.get() as CountFormatter,
        reportRouteFactory.get() as ReportRouteFactory,
        waitingReportRouteFactory.get() as ReportRouteBuilder,
    )
}
