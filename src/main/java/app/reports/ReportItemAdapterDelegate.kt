/*
 * Shows ReportItem entries in a RecyclerView list: isForViewType claims them, onCreateViewHolder
 * builds a ReportItemViewHolder that gets the click handler, and onBindViewHolder binds the item
 * to it.
 */
package app.reports

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import app.adapter.AdapterDelegate
import dashboard.ui.ReportClickHandler

class ReportItemAdapterDelegate(
    val listener: ReportClickHandler
) : AdapterDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ReportItemViewHolder(parent, listener)
    }

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        return item is ReportItem
    }

    /**
     * The unchecked casts hold only if this holder and item were matched by isForViewType, so
     * other item types would fail here.
     */
    override fun onBindViewHolder(
        item: ListItem,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ReportItemViewHolder).bind(item as ReportItem)
    }
}
