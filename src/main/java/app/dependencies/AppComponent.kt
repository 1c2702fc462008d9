package app.dependencies

import app.analytics.AnalyticsInteractor
import app.factory.ScreenFactoryProvider
import app.holder.Holder
import app.preview.PreviewRouteFactory
import app.rater.RaterCallbacks
import app.report.ReportRouteFactory
import app.navigation.Router
import app.support.AppHelpers

/**
 * What each getter supplies is fixed by its return type; for example getRouter yields AppHelpers
 * and getAnalytics yields Router.
 */
interface AppComponent : Holder {
    fun getRouter(): AppHelpers
    fun getConfig(): AnalyticsInteractor
    fun getHttpClient(): ScreenFactoryProvider
    fun getAnalytics(): Router
    fun getNotifications(): RaterCallbacks
    fun getDatabase(): ReportRouteFactory
    fun getSessionStore(): PreviewRouteFactory
}
