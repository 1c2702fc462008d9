/*
 * Converts each profile into one report-list UI state: authorized profiles request a reports
 * reload, while others are passed on inside the auth UI state.
 */
package reports.mvi

import app.model.profile.Profile
import feature.auth.ReportListUiState
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val downstream: FlowCollector<ReportListUiState>,
) : FlowCollector<Profile> {

    override suspend fun emit(value: Profile) {
        downstream.emit(
            if (value.isAuth) {
                ReportListUiState.ReloadReportsState
            } else {
                ReportListUiState.SetAuthUiState(value)
            }
        )
    }
}
