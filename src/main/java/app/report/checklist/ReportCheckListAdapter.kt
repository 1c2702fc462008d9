package app.report.checklist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import app.recycler.AdapterDelegate
import app.ui.actions.TitleViewHolder

class ReportCheckListAdapter : AdapterDelegate() {

    override fun createViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return TitleViewHolder(parent)
    }

    override fun isForViewType(
        item: ListItem,
        items: List<ListItem>
    ): Boolean {
        return item is ReportCheckListItem
    }

    /**
     * Payloads are ignored, so every bind is a full rebind.
     */
    override fun bindViewHolder(
        item: ListItem,
        holder: RecyclerView.ViewHolder,
        payloads: List<*>
    ) {
        // These casts hold because isForViewType accepts only ReportCheckListItem and
        // createViewHolder always builds a TitleViewHolder.
        val checklistItem = item as ReportCheckListItem
        val viewHolder = holder as TitleViewHolder
        viewHolder.bind(checklistItem)
    }

}
