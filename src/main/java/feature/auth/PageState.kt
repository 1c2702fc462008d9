/*
 * Models what a paged report list shows: a progress indicator shown or hidden, an empty list, or a
 * loaded page with its last-page flag and page size.
 */
package feature.auth

import app.list.ListItem
import ru.dalvenix.R
import ru.dalvenix.items.textitem.TextItem

sealed class PageState(val isVisible: Boolean) {
    object ShowProgressState : PageState(isVisible = true)
    object HideProgressState : PageState(isVisible = false)
    data class EmptyList(
        val items: List<ListItem> = listOf(TextItem(R.string.no_finished_reports, null, isBold = false))
    ) : PageState(isVisible = false)

    data class SuccessState(
        val items: List<ListItem>,
        val isLastPage: Boolean,
        val pageSize: Int
    ) : PageState(isVisible = false)

    /**
     * This property is not open, so every state reports true.
     */
    val isRefreshable: Boolean = true
}
