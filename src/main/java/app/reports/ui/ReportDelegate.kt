/*
 * Adds report rows to a delegate-based list adapter. It claims ReportListItem entries, inflates
 * report_list_item for them and binds nothing.
 */
package app.reports.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListItemAdapterDelegate
import app.list.ListItem
import ru.dalvenix.R

class ReportDelegate: ListItemAdapterDelegate<ReportListItem, ListItem, ReportViewHolder>() {
    /**
     * Only the item's type decides; the full item list is not consulted.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        return item is ReportListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ReportViewHolder {
        return ReportViewHolder(R.layout.report_list_item, parent)
    }

    /**
     * Left empty, so neither the item nor the payloads ever change the row after it is created.
     */
    override fun onBindViewHolder(
        item: ReportListItem,
        holder: ReportViewHolder,
        payloads: List<Any>
    ) {
    }
}
