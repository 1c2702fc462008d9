/*
 * Routes SaleItem entries to SaleViewHolder and gives every created holder the same
 * SaleClickHandler.
 */
package app.feed.delegates

import app.adapter.AdapterDelegate
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import app.orders.items.SaleItem
import app.ui.holder.SaleViewHolder
import dashboard.ui.SaleClickHandler

class ListItemDelegate(
    private val listener: SaleClickHandler
) : AdapterDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        SaleViewHolder(parent, listener)

    override fun isForViewType(item: ListItem, items: List<ListItem>) =
        item is SaleItem

    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Both casts depend on isForViewType having matched this item and on this delegate having
        // created the holder.
        holder as SaleViewHolder
        item as SaleItem
        holder.bind(item)
    }
}
