/*
 * Claims InputTextBigItem rows for a delegate-based list and creates InputTextViewHolder with the
 * text callback. It then binds each row either fully or from a change Bundle.
 */
package ui.inputtext

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import app.adapter.AdapterDelegate

class InputTextAdapterDelegate(
    private val onTextChange: (String) -> Unit
) : AdapterDelegate() {

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        return item is InputTextBigItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return InputTextViewHolder(parent, onTextChange)
    }

    override fun onBindViewHolder(
        item: ListItem,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val bigInputItem = item as InputTextBigItem
        val bigInputViewHolder = viewHolder as InputTextViewHolder

        if (payloads.isEmpty()) {
            bigInputViewHolder.bind(bigInputItem)
        } else {
            // For a partial bind, only the first payload is read, and it must be a Bundle. Only
            // the IS_ENABLE_KEY entry is applied. The item is swapped in first, so later typing
            // writes into the new item.
            val bundle = payloads[0] as Bundle

            bigInputViewHolder.item = bigInputItem

            if (bundle.containsKey("IS_ENABLE_KEY")) {
                bigInputViewHolder.input.isEnabled = bigInputItem.isEnabled
            }
        }
    }
}
