/*
 * Configures a launcher store when invoked: it sets the bootstrap as the store's startup source,
 * the action processor as its result mapper, and LogParams.INFO_PARAMS as its logging setting. Its
 * function type also fits the setup argument of LauncherStore.
 */
package launcher

import app.solsalix.LogParams
import app.parcel2.MviStore
import app.reports.state.ReportFilter
import app.reports.state.ReportsEvent
import app.reports.state.ReportsState

/**
 * Wires the bootstrap and the action processor into a launcher store.
 */
class LauncherInitializer(
    private val bootstrap: LauncherBootstrap,
    private val actionProcessor: LauncherActionProcessor,
) : (MviStore<Any, ReportsState, ReportsEvent, ReportFilter>) -> Unit {

    override fun invoke(store: MviStore<Any, ReportsState, ReportsEvent, ReportFilter>) {
        store.bootstrapper = bootstrap
        store.resultMapper = actionProcessor
        store.logParams(LogParams.INFO_PARAMS)
    }
}
