/*
 * Gives the launcher's MviStore its own type, passing the name, initial state and setup block
 * straight to the base constructor.
 */
package launcher

import app.parcel2.MviStore
import app.reports.state.ReportFilter
import app.reports.state.ReportsEvent
import app.reports.state.ReportsState

class LauncherStore(name: String, initialState: Any?, setup: MviStore<Any, ReportsState, ReportsEvent, ReportFilter>.() -> Unit) : MviStore<Any, ReportsState, ReportsEvent, ReportFilter>(name, initialState, setup)
