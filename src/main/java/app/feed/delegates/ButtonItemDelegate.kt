/*
 * Connects ReportExampleItem entries to ActionViewHolder. isForViewType claims the item,
 * onCreateViewHolder passes the shared listener to each new holder, and onBindViewHolder hands
 * over the item.
 */
package app.feed.delegates

import app.adapter.AdapterDelegate
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import app.orders.items.ReportExampleItem
import app.ui.holder.ActionViewHolder
import dashboard.ui.ReportExampleClickHandler

class ButtonItemDelegate(
    private val listener: ReportExampleClickHandler
) : AdapterDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        ActionViewHolder(parent, listener)

    override fun isForViewType(item: ListItem, items: List<ListItem>) =
        item is ReportExampleItem

    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // These are unchecked casts, so a holder or item of another type throws ClassCastException
        // here.
        holder as ActionViewHolder
        item as ReportExampleItem
        holder.bind(item)
    }
}
