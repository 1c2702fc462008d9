/*
 * Claims ReportCountItem rows, creates a ReportCountViewHolder for each and binds the whole item
 * every time.
 */
package reportcount

import android.view.ViewGroup
import app.adapter.ListItemAdapterDelegate
import app.list.ListItem

class ReportCountDelegate : ListItemAdapterDelegate<ReportCountItem, ListItem, ReportCountViewHolder>() {

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean = item is ReportCountItem

    override fun onCreateViewHolder(parent: ViewGroup): ReportCountViewHolder = ReportCountViewHolder(parent)

    /**
     * Payloads are ignored, so every change redraws both the count and the expiry text.
     */
    override fun onBindViewHolder(item: ReportCountItem, holder: ReportCountViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }
}
