/*
 * Asks for the next page once the list is scrolled to its end, unless the swipe refresh is
 * spinning or the isLoadingMore provider returns true. Each provider is read afresh on every
 * scroll callback.
 */
package reports.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class PaginationScrollListener(
    private val isRefreshing: LazyValueProvider,
    private val isLoadingMore: ReportListStateItemsProvider,
    private val itemCount: ItemCountProvider,
    private val loadMoreAction: RefreshRequestHandler
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = ((recyclerView.layoutManager as LinearLayoutManager).childCount)
        val firstPosition = ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        val totalItemCount = itemCount.invoke()

        // Example: 10 visible rows starting at position 40 of 50 items gives 50 >= 50 and
        // triggers. A first position of -1, meaning no visible item, never does.
        if (!(isRefreshing.invoke() as Boolean) && !(isLoadingMore.invoke() as Boolean) && visibleItemCount + firstPosition >= totalItemCount && firstPosition >= 0) {
            loadMoreAction()
        }
    }

}
