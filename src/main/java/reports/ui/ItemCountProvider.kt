/*
 * Gives the size of a captured ReportList SuccessState page; any other state fails a cast.
 */
package reports.ui

import feature.auth.AuthState
import feature.auth.PageState

internal class ItemCountProvider(private val state: AuthState) : () -> Int {
    override fun invoke() = (state as AuthState.ReportList).paging.let { (it as PageState.SuccessState).items.size }
}
