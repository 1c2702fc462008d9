/*
 * Binds SwitcherItem rows. With no payloads it does a full bind. Otherwise it merges the payload
 * bundles and updates only the checked or enabled state they flag.
 */
package switcher

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import app.adapter.AdapterDelegate

internal class SwitcherDelegate(
    private val onSwitcherClick: SwitcherClickHandler,
) : AdapterDelegate() {

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean = item is SwitcherItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SwitcherViewHolder(parent, onSwitcherClick)
    }

    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        item as SwitcherItem
        holder as SwitcherViewHolder
        // Merges the boolean flags of all payload bundles into the first one
        val bundle = if (payloads.isEmpty()) {
            null
        } else {
            (payloads as? MutableList<Bundle>)?.reduce { acc, bundle ->
                acc.apply {
                    bundle.keySet().forEach { key ->
                        putBoolean(key, bundle.getBoolean(key))
                    }
                }
            } ?: payloads[0] as Bundle
        }

        if (bundle == null) {
            holder.bind(item)
        } else {
            // The new item is stored on the holder so that later binds and clicks see it, and only
            // the flagged views are touched.
            holder.item = item
            if (bundle.containsKey("KEY_IS_CHECKED")) {
                holder.switcher.isChecked = item.isChecked
            }
            if (bundle.containsKey("KEY_IS_ENABLED")) {
                holder.itemView.isEnabled = item.isEnabled
            }
        }
    }
}
