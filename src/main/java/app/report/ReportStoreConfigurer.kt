/*
 * Installs the report bootstrap, event mapper, reducer and actor into a report store and sets its
 * logging to the info parameters.
 */
package app.report

import app.solsalix.LogParams
import app.parcel2.MviStore
import report.ReportEffect
import report.ReportEvent
import report.ReportResult
import report.ReportState

class ReportStoreConfigurer(
    private val bootstrap: ReportBootstrap,
    private val eventMapper: ReportEventMapper,
    private val reducer: ReportReducer2,
    private val actor: ReportActor
) : (MviStore<ReportEvent, ReportState, ReportResult, ReportEffect>) -> Unit {
    override fun invoke(store: MviStore<ReportEvent, ReportState, ReportResult, ReportEffect>) = with(store) {
        // Inside with(store) a bare name means the store's own property, so the fields with the
        // same names need the outer qualifier; eventMapper has no clash.
        this.bootstrap = this@ReportStoreConfigurer.bootstrap
        this.mapper = eventMapper
        this.reducer = this@ReportStoreConfigurer.reducer
        this.actor = this@ReportStoreConfigurer.actor
        setLogParams(LogParams.INFO_PARAMS)
    }
}
