/*
 * Route factories, the router, analytics and a set of RouteRegistrar instances all come from the
 * one graph. getRaterCallbacks may return null, so any consumer must cope with no rater being
 * present, while every other getter returns a value.
 */
package app.dependencies

import app.analytics.AnalyticsInteractor
import app.navigation.RouteRegistrar
import app.holder.Holder
import app.preview.PreviewRouteFactory
import app.rater.RaterCallbacks
import app.report.ReportRouteFactory
import app.navigation.Router
import main.BottomNavigationContainerRouteFactory

/**
 * What the navigation activity takes from the app graph.
 */
interface AppComponent : Holder {
    fun getBottomNavigationContainerRouteFactory(): BottomNavigationContainerRouteFactory
    fun getAnalyticsInteractor(): AnalyticsInteractor
    fun getRouteRegistrars(): Set<RouteRegistrar>
    fun getRouter(): Router
    fun getRaterCallbacks(): RaterCallbacks?
    fun getReportRouteFactory(): ReportRouteFactory
    fun getPreviewRouteFactory(): PreviewRouteFactory
}
