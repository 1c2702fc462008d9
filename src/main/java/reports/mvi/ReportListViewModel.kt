package reports.mvi

import app.parcel2.MviStore
import app.viewmodel.MviViewModel
import feature.auth.AuthState
import feature.auth.ReportListEffect
import feature.auth.ReportListEvent

/**
 * The report list's store as its screen sees it.
 */
class ReportListViewModel(
    store: MviStore<ReportListEvent, *, AuthState, ReportListEffect>,
) : MviViewModel<ReportListEvent, AuthState, ReportListEffect>(store)
