/*
 * Reads isLastPage from a captured ReportList SuccessState page; any other state fails a cast.
 */
package reports.ui

import feature.auth.AuthState
import feature.auth.PageState

internal class ReportListStateItemsProvider(private val state: AuthState) : () -> Boolean {
    override fun invoke() = (state as AuthState.ReportList).paging.let { (it as PageState.SuccessState).isLastPage }
}
