package feature.auth

import app.model.profile.Profile
import app.reports.repository.ReportPage

sealed interface ReportListUiState {
    data object LoadingFirstPage : ReportListUiState
    data object LoadingOtherPages : ReportListUiState
    data object ErrorFirstPage : ReportListUiState
    data object ErrorOtherPages : ReportListUiState
    /**
     * Carries the whole ReportPage.
     */
    data class SetReportListUIState(
        val reportData: ReportPage
    ) : ReportListUiState

    data class SetAuthUIState(val profile: Profile): ReportListUiState

    /**
     * ShowToastError and ReloadReports have namesakes in ReportListEffect, but they are separate
     * types and never equal.
     */
    data object ShowToastError : ReportListUiState

    data object ReloadReports : ReportListUiState
}
