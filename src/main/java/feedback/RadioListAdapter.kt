/*
 * Adapter for radio button rows whose diff payload carries only the selection change, so a row can
 * update its checked state without a full rebind.
 */
package feedback

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import app.list.DelegatingListAdapter
import app.list.ListItem
import radio.RadioButtonItem

class RadioListAdapter(
    delegates: List<app.adapter.AdapterDelegate>
) : DelegatingListAdapter<ListItem>(delegates) {

    override fun createDiffCallback(
        newItems: List<ListItem>,
        oldItems: List<ListItem>
    ): DiffUtil.Callback {
        return RadioDiffCallback(newItems, oldItems)
    }

    class RadioDiffCallback(
        newItems: List<ListItem>,
        oldItems: List<ListItem>
    ) : DelegatingListAdapter.ItemDiffCallback<ListItem>(newItems, oldItems) {

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val newItem = newItems[newItemPosition]
            val oldItem = oldItems[oldItemPosition]

            // A pair that is not two radio items gets no payload.
            if (newItem !is RadioButtonItem || oldItem !is RadioButtonItem) return null

            return Bundle().apply {
                // The flag holds the new state. An item going from unselected to selected puts
                // KEY_IS_SELECT true, and an unchanged selection leaves the Bundle empty.
                val isSelect = newItem.selected
                if (isSelect != oldItem.selected) {
                    putBoolean("KEY_IS_SELECT", isSelect)
                }
            }
        }
    }
}
