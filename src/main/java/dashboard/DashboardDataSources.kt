/*
 * Builds a new DashboardBootstrap on every get(). It takes one value from each of five untyped
 * providers and casts it to the type expected at that position.
 */
package dashboard

import app.analytics.AnalyticsInteractor
import app.auto.AutoRepository
import app.dashboard.DashboardRepository
import app.profile.ProfileSource
import app.reports.repository.ReportRepository
import javax.inject.Provider

/**
 * Makes the dashboard's bootstrap from the providers of its dependencies, given in its
 * constructor's order.
 */
class DashboardDataSources(
    private val dashboardRepository: Provider<*>,
    private val reportRepository: Provider<*>,
    private val autoRepository: Provider<*>,
    private val profileRepository: Provider<*>,
    private val analyticsInteractor: Provider<*>,
) : Provider<Any> {

    /**
     * Arguments are cast by position, so swapping two providers when wiring compiles but throws
     * ClassCastException here. Each provider's get() runs once per bootstrap.
     */
    override fun get(): Any = DashboardBootstrap(
        dashboardRepository.get() as DashboardRepository,
        reportRepository.get() as ReportRepository,
        autoRepository.get() as AutoRepository,
        profileRepository.get() as ProfileSource,
        analyticsInteractor.get() as AnalyticsInteractor,
    )
}
