/*
 * Connects MyOrdersViewItem entries to a ReportsSectionHolder in a delegate-based list. The
 * adapter calls isForViewType to pick this delegate, then onCreateViewHolder with both click
 * handlers, then onBindViewHolder with the item.
 */
package app.feed.delegates

import app.adapter.AdapterDelegate
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickAction
import app.clicks.ReportsSectionHolder
import app.list.ListItem
import app.orders.items.MyOrdersViewItem
import dashboard.ui.ReportClickHandler

class BannerItemDelegate(
    private val host: ClickAction,
    private val listener: ReportClickHandler
) : AdapterDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        ReportsSectionHolder(parent, host, listener)

    override fun isForViewType(item: ListItem, items: List<ListItem>) =
        item is MyOrdersViewItem

    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // These casts assume the adapter pairs only items accepted here with holders created here;
        // any other pairing throws ClassCastException.
        holder as ReportsSectionHolder
        item as MyOrdersViewItem
        holder.bind(item)
    }
}
