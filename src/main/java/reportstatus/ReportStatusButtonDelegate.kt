/*
 * Claims ReportStatusButtonItem rows, creates a ReportStatusButtonViewHolder for each and binds
 * the whole item every time.
 */
package reportstatus

import android.view.ViewGroup
import app.adapter.ListItemAdapterDelegate
import app.list.ListItem

class ReportStatusButtonDelegate : ListItemAdapterDelegate<ReportStatusButtonItem, ListItem, ReportStatusButtonViewHolder>() {

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean = item is ReportStatusButtonItem

    override fun onCreateViewHolder(parent: ViewGroup): ReportStatusButtonViewHolder = ReportStatusButtonViewHolder(parent)

    /**
     * Payloads are ignored, so each bind resets the icon, both texts and the click handling.
     */
    override fun onBindViewHolder(item: ReportStatusButtonItem, holder: ReportStatusButtonViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }
}
