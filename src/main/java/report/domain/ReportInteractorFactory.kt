/*
 * Pulls each of its four providers once per get() and passes the results to a new ReportActor. The
 * actor gets whatever those providers yield at that moment.
 */
package report.domain

import app.analytics.AnalyticsInteractor
import app.navigation.Router
import app.report.ReportActor
import app.report.ReportOpenParams
import app.reports.repository.ReportRepository
import javax.inject.Provider

/**
 * Builds a new ReportActor of the report screen on each get().
 */
class ReportInteractorFactory(
    private val reportRepository: Provider<out ReportRepository>,
    private val analyticsInteractor: Provider<out AnalyticsInteractor>,
    private val reportOpenParams: Provider<out ReportOpenParams>,
    private val router: Provider<out Router>,
) : Provider<ReportActor> {
    /**
     * Whether actors share the repository, analytics or router depends on the providers: a caching
     * provider hands the same object to every actor.
     */
    override fun get() = ReportActor(reportRepository.get(), analyticsInteractor.get(), reportOpenParams.get(), router.get())
}
