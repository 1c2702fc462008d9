/*
 * Adapter delegate that claims every CheckboxItemLinkify in a list. It inflates
 * module_checkbox_item_linkify into a CheckboxLinkifyViewHolder and leaves binding to the holder's
 * bind, ignoring payloads.
 */
package checkbox.linkify

import app.adapter.ListItemAdapterDelegate
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import ru.dalvenix.R

class CheckboxLinkifyDelegate : ListItemAdapterDelegate<CheckboxItemLinkify, ListItem, CheckboxLinkifyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): CheckboxLinkifyViewHolder = CheckboxLinkifyViewHolder(
        R.layout.module_checkbox_item_linkify,
        parent
    )

    /**
     * The match is by type alone; the surrounding items list plays no part.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean = item is CheckboxItemLinkify

    override fun onBindViewHolder(item: CheckboxItemLinkify, holder: CheckboxLinkifyViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }
}
