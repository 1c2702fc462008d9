package app.reports.ui2

import app.list.ListItem

/**
 * What the dashboard shows: the feed's items.
 */
sealed class ScreenState(open val items: List<ListItem>) {
    /** Loading, over the items shown before, if any. */
    data class LoadingState(val previousItems: List<ListItem>?) : ScreenState(previousItems.orEmpty())

    /** The reports could not be loaded; nothing is shown. */
    data class ErrorState(val message: String?) : ScreenState(emptyList())

    data class SuccessState(override val items: List<ListItem>) : ScreenState(items)
}
