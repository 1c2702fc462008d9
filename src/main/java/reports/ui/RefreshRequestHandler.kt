/*
 * Asks the list's view model for more items with LoadMoreItemsEvent(false), used for pagination.
 */
package reports.ui

import feature.auth.ReportListEvent

internal class RefreshRequestHandler(private val views: ReportListViews) : () -> Unit {
    override fun invoke() {
        views.viewModel.send(ReportListEvent.LoadMoreItemsEvent(false))
    }
}
