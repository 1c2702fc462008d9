package profile.mvi

import app.reports.state.ReportFilter
import app.reports.state.ReportState
import app.parcel2.MviStore
import app.store.StoreBase

/**
 * Exposes the passed store through StoreBase typed with ReportState and ReportFilter.
 */
class ProfileStore(store: MviStore<*, *, *, *>) : StoreBase<Any, ReportState, ReportFilter>(store = store) {

}
