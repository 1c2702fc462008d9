/*
 * List adapter whose diff callback adds change payloads for InputTextBigItem rows on top of the
 * base item comparison.
 */
package feedback2

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.list.DelegatingListAdapter
import app.list.ListItem
import ui.inputtext.InputTextBigItem

class FeedbackItemsDiff(
    delegates: List<AdapterDelegate<List<ListItem>>>,
) : DelegatingListAdapter<ListItem>(delegates) {
    override fun createDiffCallback(
        newItems: List<ListItem>,
        oldItems: List<ListItem>
    ): DiffUtil.Callback = EnabledChangeCallback(newItems, oldItems)

    class EnabledChangeCallback(
        newItems: List<ListItem>,
        oldItems: List<ListItem>
    ) : DelegatingListAdapter.ItemDiffCallback<ListItem>(newItems, oldItems) {
        override fun getChangePayload(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Any? {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            // Two input rows always get a Bundle. Flipping isEnabled from true to false puts
            // IS_ENABLE_KEY=true in it, while any other change leaves it empty. Other item pairs
            // return null, which is DiffUtil's no-payload result.
            if (newItem is InputTextBigItem && oldItem is InputTextBigItem) {
                val payload = Bundle()

                if (newItem.isEnabled != oldItem.isEnabled) {
                    payload.putBoolean("IS_ENABLE_KEY", true)
                }

                return payload
            }

            return null
        }
    }
}
