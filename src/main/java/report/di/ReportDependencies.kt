/*
 * Lists the five objects the report screen takes from the app's component, each behind a
 * no-argument getter that the component implements.
 */
package report.di

import app.analytics.AnalyticsInteractor
import app.browser2.CustomTabLauncher
import app.navigation.Router
import app.reports.repository.ReportRepository
import ru.dalvenix.network.data.tokens.CookieProvider

/**
 * What the report screen takes from the app's component.
 */
interface ReportDependencies {
    fun reportRepository(): ReportRepository

    fun analyticsInteractor(): AnalyticsInteractor

    fun router(): Router

    fun customTabLauncher(): CustomTabLauncher

    fun cookieProvider(): CookieProvider
}
