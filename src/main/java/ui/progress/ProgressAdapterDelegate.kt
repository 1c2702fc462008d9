package ui.progress

import android.view.ViewGroup
import app.list.ListItem
import f9.b_2

/**
 * Builds rows only for ProgressItem and always does a full bind.
 */
class ProgressAdapterDelegate : b_2<ProgressItem, ListItem, ProgressViewHolder>() {
    override fun c(parent: ViewGroup): ProgressViewHolder {
        return ProgressViewHolder(layoutRes = R.layout.item_progress_v2, parent = parent)
    }

    /**
     * Only ProgressItem matches; the surrounding list is not consulted.
     */
    override fun d(item: ListItem, items: MutableList<ListItem>): Boolean {
        return item is ProgressItem
    }

    /**
     * Payloads are ignored, so partial updates also rebind fully.
     */
    override fun e(
        item: ProgressItem,
        viewHolder: ProgressViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(data = item)
    }
}
