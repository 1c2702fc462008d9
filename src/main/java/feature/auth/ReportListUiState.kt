package feature.auth

import app.model.profile.Profile
import app.reports.repository.ReportPage

sealed interface ReportListUiState {
    data object LoadingFirstPageState : ReportListUiState
    data object LoadingOtherPagesState : ReportListUiState
    data object ErrorFirstPageState : ReportListUiState
    data object ErrorOtherPagesState : ReportListUiState
    /**
     * Carries the whole ReportPage.
     */
    data class SetReportListUiState(
        val reportData: ReportPage
    ) : ReportListUiState

    data class SetAuthUiState(val profile: Profile): ReportListUiState

    /**
     * ShowToastErrorState and ReloadReportsState have counterparts in ReportListEffect, but they
     * are separate types and never equal.
     */
    data object ShowToastErrorState : ReportListUiState

    data object ReloadReportsState : ReportListUiState
}
