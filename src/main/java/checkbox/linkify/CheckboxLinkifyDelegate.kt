package checkbox.linkify

import adapter.AdapterDelegate
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem

class CheckboxLinkifyDelegate : AdapterDelegate<CheckboxItemLinkify, ListItem, CheckboxLinkifyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = CheckboxLinkifyViewHolder(
        R.layout.module_checkbox_item_linkify,
        parent
    )

    /**
     * Matches every CheckboxItemLinkify, whatever the other items are.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean = item is CheckboxItemLinkify

    /**
     * Payloads are ignored, so every update is a full rebind.
     */
    override fun onBindViewHolder(item: CheckboxItemLinkify, holder: CheckboxLinkifyViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }
}
