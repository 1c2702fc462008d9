package profile.mvi

import app.reports.state.ReportFilter
import app.reports.state.ReportState
import app.parcel2.MviStore
import app.viewmodel.MviViewModel

/**
 * Exposes the passed store through MviViewModel typed with ReportState and ReportFilter.
 */
class ProfileStore(store: MviStore<*, *, *, *>) : MviViewModel<Any, ReportState, ReportFilter>(store = store) {

}
