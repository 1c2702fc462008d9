/*
 * Maps ButtonItem list entries to ButtonViewHolder, picking one of two button layouts and applying
 * either a full bind or a payload-driven update of only the loading and enabled state.
 */
package app.adapter.button

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.list.ListItem
import com.fenrozo.android.lib.design.button.Button
import ui.button.ButtonItem
import ui.button.ButtonStyle2
import ru.dalvenix.R

internal class ButtonDelegate(
    val onButtonClick: (ButtonStyle2) -> Unit,
    val compact: Boolean = false
) : AdapterDelegate() {
    override fun isForViewType(
        item: ListItem,
        items: MutableList<ListItem>
    ): Boolean = item is ButtonItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Both layouts must inflate a Button as the root view, since the holder and the partial
        // update below cast itemView to it.
        val id = if (compact) R.layout.list_item_compact_button else R.layout.list_item_button
        return ButtonViewHolder(parent, onButtonClick, layoutId = id)
    }

    override fun onBindViewHolder(
        item: ListItem,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder as ButtonViewHolder
        item as ButtonItem
        if (payloads.isEmpty()) {
            holder.bind(item)
        } else {
            // Partial update: only the first payload bundle is applied
            val bundle = payloads[0] as Bundle
            // The item is refreshed even on a partial update, so later reads of holder.item see
            // the new ButtonItem although bind is skipped.
            holder.item = item
            // Absent keys read as false; a payload with only KEY_LOADING true updates the spinner
            // and leaves text, style and enabled state as they were.
            if (bundle.getBoolean("KEY_LOADING")) {
                (holder.itemView as Button).setLoading(item.loading)
            }

            if (bundle.getBoolean("KEY_ENABLE")) {
                holder.itemView.isEnabled = item.enabled
            }
        }
    }
}
