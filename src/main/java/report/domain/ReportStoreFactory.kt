package report.domain

import app.report.ReportActor
import app.report.ReportBootstrap
import app.report.ReportEventMapper
import app.report.ReportReducer2
import app.report.ReportStore
import app.report.ReportStoreConfigurer
import javax.inject.Provider
import report.ReportResult

/**
 * Builds a new ReportStore on each get(), starting from ReportResult.initial, with a fresh event
 * mapper and reducer.
 */
class ReportStoreFactory(
    private val bootstrap: Provider<out ReportBootstrap>,
    private val actor: Provider<out ReportActor>,
) : Provider<ReportStore> {
    override fun get() = ReportStore(
        "DalvenixReport",
        ReportResult.initial,
        ReportStoreConfigurer(bootstrap.get(), ReportEventMapper(), ReportReducer2(), actor.get()),
    )
}
