/*
 * Plugs report checklist rows into a delegating list adapter: isForViewType claims
 * ReportCheckListItem entries, onCreateViewHolder gives them a TitleViewHolder, and
 * onBindViewHolder fills it.
 */
package app.report.checklist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import app.adapter.AdapterDelegate
import app.ui.actions.TitleViewHolder

class ReportCheckListAdapter : AdapterDelegate() {

    override fun onCreateViewHolder(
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

    override fun onBindViewHolder(
        item: ListItem,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts rely on isForViewType having matched this item and on onCreateViewHolder
        // having built a TitleViewHolder.
        val checklistItem = item as ReportCheckListItem
        val viewHolder = holder as TitleViewHolder
        viewHolder.bind(checklistItem)
    }

}
