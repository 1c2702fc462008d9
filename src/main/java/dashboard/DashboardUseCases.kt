/*
 * Builds a new DashboardActor on each get() from nine untyped providers. They supply four
 * repositories (profile, report, dashboard, auto), analytics, the router, and route factories for
 * the browser, report and preview screens. Each provider is queried once per actor.
 */
package dashboard

import app.analytics.AnalyticsInteractor
import app.auto.AutoRepository
import app.browser.BrowserRouteFactory
import app.dashboard.DashboardRepository
import app.navigation.Router
import app.preview.PreviewRouteFactory
import app.profile.ProfileSource
import app.report.ReportRouteFactory
import app.reports.repository.ReportRepository
import javax.inject.Provider

/**
 * Makes the dashboard's actor from the providers of its dependencies, given in its constructor's
 * order.
 */
class DashboardUseCases(
    private val profileRepository: Provider<*>,
    private val reportRepository: Provider<*>,
    private val dashboardRepository: Provider<*>,
    private val autoRepository: Provider<*>,
    private val analyticsInteractor: Provider<*>,
    private val router: Provider<*>,
    private val browserRouteFactory: Provider<*>,
    private val reportRouteFactory: Provider<*>,
    private val previewRouteFactory: Provider<*>,
) : Provider<Any> {

    /**
     * Values are cast by position, so providers must be wired in exactly the constructor's order.
     * That order differs from DashboardDataSources: profile comes first here, dashboard first
     * there. A mismatch compiles but throws ClassCastException when get() runs.
     */
    override fun get(): Any = DashboardActor(
        profileRepository.get() as ProfileSource,
        reportRepository.get() as ReportRepository,
        dashboardRepository.get() as DashboardRepository,
        autoRepository.get() as AutoRepository,
        analyticsInteractor.get() as AnalyticsInteractor,
        router.get() as Router,
        browserRouteFactory.get() as BrowserRouteFactory,
        reportRouteFactory.get() as ReportRouteFactory,
        previewRouteFactory.get() as PreviewRouteFactory,
    )
}
