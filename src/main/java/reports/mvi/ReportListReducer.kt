package reports.mvi

import app.parcel2.MviReducer
import feature.auth.AuthState
import feature.auth.PageState
import feature.auth.ReportListUiState
import login.LoginButtonViewState
import ru.dalvenix.R
import ru.dalvenix.items.textitem.TextItem

/**
 * Turns the report list's results into its screen state. The list itself is merged by the actor,
 * so a page result replaces the items shown.
 */
class ReportListReducer : MviReducer<ReportListUiState, AuthState> {

    override fun reduce(action: ReportListUiState, state: AuthState): AuthState = when (action) {
        ReportListUiState.LoadingFirstPageState -> AuthState.Loading()
        // The items shown stay while the next page loads.
        ReportListUiState.LoadingOtherPagesState -> AuthState.ReportList(PageState.ShowProgressState)
        ReportListUiState.ErrorFirstPageState -> AuthState.EmptyState.EMPTY
        // A later page's error is a toast; the list stays and can be scrolled to try again.
        ReportListUiState.ErrorOtherPagesState -> AuthState.ReportList(PageState.HideProgressState)
        is ReportListUiState.SetReportListUiState -> with(action.reportData) {
            AuthState.ReportList(
                if (reports.isEmpty()) PageState.EmptyList() else PageState.SuccessState(reports, isLastPage, pageSize)
            )
        }
        is ReportListUiState.SetAuthUiState -> AuthState.AuthError(
            listOf(TextItem(R.string.reports_sign_in_hint)),
            LoginButtonViewState(LoginButtonViewState.AuthButtons(R.string.reports_sign_in)),
        )
        // A failure while the first page loads leaves the error screen; otherwise the toast says it.
        ReportListUiState.ShowToastErrorState -> when (state) {
            is AuthState.Loading -> AuthState.EmptyState.EMPTY
            is AuthState.ReportList -> AuthState.ReportList(PageState.HideProgressState)
            else -> state
        }
        ReportListUiState.ReloadReportsState -> state
    }
}
