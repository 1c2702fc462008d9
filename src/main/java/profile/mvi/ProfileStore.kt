package profile.mvi

import app.reports.state.ReportFilter
import app.reports.state.ReportsEvent
import app.parcel2.MviStore
import app.viewmodel.MviViewModel

/**
 * Exposes the passed store through MviViewModel typed with ReportsEvent (none at first) and ReportFilter.
 */
class ProfileStore(store: MviStore<*, *, *, *>) : MviViewModel<Any, ReportsEvent?, ReportFilter>(store = store) {

}
