package app.reports

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import adapter.AdapterDelegate
import ui.ReportsScreen

class ReportItemAdapterDelegate(
    val listener: ReportsScreen.ReportClickHandler
) : AdapterDelegate() {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ReportItemViewHolder(parent, listener)
    }

    override fun isForViewType(item: ListItem, items: MutableList<ListItem?>): Boolean {
        return item is ReportItem
    }

    /**
     * The casts hold only because isForViewType admits ReportItem and createViewHolder builds
     * ReportItemViewHolder; payloads are ignored, so every bind is full.
     */
    override fun onBindViewHolder(
        item: ListItem,
        holder: RecyclerView.ViewHolder?,
        payloads: MutableList<Any?>
    ) {
        (holder as ReportItemViewHolder).bind(item as ReportItem)
    }
}
