/*
 * Lets a list adapter draw SearchResultItem rows with HistoryItemViewHolder, handing every holder
 * this delegate's one onClick callback.
 */
package searchhistory

import android.view.ViewGroup
import app.adapter.ListItemAdapterDelegate
import app.list.ListItem
import searchresult.SearchResultItem

/**
 * The search history rows; a tap passes the row's text.
 */
class HistoryItemDelegate(
    private val onClick: (String) -> Unit,
) : ListItemAdapterDelegate<SearchResultItem, ListItem, HistoryItemViewHolder>() {

    /**
     * Chosen by type alone, so every SearchResultItem in the list is drawn here, whatever its
     * position or neighbours.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean = item is SearchResultItem

    override fun onCreateViewHolder(parent: ViewGroup): HistoryItemViewHolder = HistoryItemViewHolder(parent, onClick)

    override fun onBindViewHolder(item: SearchResultItem, holder: HistoryItemViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }
}
