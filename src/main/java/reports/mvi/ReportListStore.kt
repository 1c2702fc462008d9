/*
 * Declares the report-list store as an MviStore fixed to the report-list event, UI state, auth
 * state and effect types, with setup left to the passed configurator.
 */
package reports.mvi

import app.parcel2.MviStore
import feature.auth.AuthState
import feature.auth.ReportListEffect
import feature.auth.ReportListEvent
import feature.auth.ReportListUiState

class ReportListStore(
    name: String,
    initialState: AuthState,
    configurator: (MviStore<ReportListEvent, ReportListUiState, AuthState, ReportListEffect>) -> Unit,
) : MviStore<ReportListEvent, ReportListUiState, AuthState, ReportListEffect>(
    name = name,
    initialState = initialState,
    configure = configurator,
)
