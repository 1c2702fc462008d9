/*
 * Lists the six objects the reports list takes from the app graph. ReportListStoreProvider calls
 * these getters to build each store's bootstrap and actor.
 */
package reports.di

import app.analytics.AnalyticsInteractor
import app.login.LoginFlowRouteFactory
import app.navigation.Router
import app.profile.ProfileSource
import app.report.ReportRouteFactory
import app.reports.repository.ReportRepository

/**
 * What the reports list takes from the app graph.
 */
interface ReportComponent {
    fun reportRepository(): ReportRepository

    fun profileSource(): ProfileSource

    fun analyticsInteractor(): AnalyticsInteractor

    fun router(): Router

    fun reportRouteFactory(): ReportRouteFactory

    fun loginFlowRouteFactory(): LoginFlowRouteFactory
}
