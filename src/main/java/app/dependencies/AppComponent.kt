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
 * What each getter supplies is fixed by its return type; for example getRouter yields the main
 * screen's route registrar
 * and getAnalytics yields Router.
 */
interface AppComponent : Holder {
    fun getRouter(): BottomNavigationContainerRouteFactory
    fun getConfig(): AnalyticsInteractor
    fun getHttpClient(): Set<RouteRegistrar>
    fun getAnalytics(): Router
    fun getNotifications(): RaterCallbacks?
    fun getDatabase(): ReportRouteFactory
    fun getSessionStore(): PreviewRouteFactory
}
