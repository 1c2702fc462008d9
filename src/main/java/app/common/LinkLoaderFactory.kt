package app.common

import app.analytics.AnalyticsInteractor
import app.report.ReportBootstrap
import app.report.ReportOpenParams
import app.reports.repository.ReportRepository
import javax.inject.Provider

/**
 * Builds a new ReportBootstrap (the first load of the report link) on each get().
 */
class LinkLoaderFactory(
    private val reportRepository: Provider<out ReportRepository>,
    private val reportOpenParams: Provider<out ReportOpenParams>,
    private val analyticsInteractor: Provider<out AnalyticsInteractor>,
) : Provider<ReportBootstrap> {
    override fun get() = ReportBootstrap(reportRepository.get(), reportOpenParams.get(), analyticsInteractor.get())
}
