/*
 * Adapter delegate for the ProgressItem loading row. It inflates item_progress_v2 into a
 * ProgressViewHolder, matches only that singleton item, and binds it without using payloads.
 */
package ui.progress

import android.view.ViewGroup
import app.list.ListItem
import app.adapter.ListItemAdapterDelegate
import ru.dalvenix.R

class ProgressAdapterDelegate : ListItemAdapterDelegate<ProgressItem, ListItem, ProgressViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ProgressViewHolder {
        // The layout is chosen here, and the holder receives it as a parameter.
        return ProgressViewHolder(layoutRes = R.layout.item_progress_v2, parent = parent)
    }

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        return item is ProgressItem
    }

    override fun onBindViewHolder(
        item: ProgressItem,
        viewHolder: ProgressViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bind(item = item)
    }
}
