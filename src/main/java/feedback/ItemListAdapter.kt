/*
 * List adapter whose diff callback builds partial-update payloads, so changed rows can be rebound
 * in part. Input fields and help form items get fixed keys. Any other ListItem supplies its own
 * key-to-flag entries through getChanges.
 */
package feedback

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import app.ui.helpform.HelpFormItem
import app.list.DelegatingListAdapter
import app.list.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItemLegacy

class ItemListAdapter(
    delegates: List<AdapterDelegate<List<ListItem>>>
) : DelegatingListAdapter<ListItem>(delegates) {

    override fun createDiffCallback(
        newItems: List<ListItem>,
        oldItems: List<ListItem>
    ): DiffUtil.Callback {
        return ItemDiffCallback(newItems, oldItems)
    }

    class ItemDiffCallback(
        newItems: List<ListItem>,
        oldItems: List<ListItem>
    ) : DelegatingListAdapter.ItemDiffCallback<ListItem>(newItems, oldItems) {

        /**
         * Returns a Bundle of boolean flags keyed by what changed. Only the generic branch can
         * return null, which means no payload.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return when {
                // Subtext and hint share one key, while text has its own, so a text-only change
                // sets just TEXT_KEY. If nothing changed, the Bundle is empty rather than null.
                oldItem is InputTextContainerItemLegacy && newItem is InputTextContainerItemLegacy
                -> {
                    Bundle().apply {
                        if (oldItem.subTextLegacy != newItem.subTextLegacy || oldItem.hint != newItem.hint) {
                            putBoolean("SUBTEXT_KEY", false)
                        }
                        if (oldItem.text != newItem.text) {
                            putBoolean("TEXT_KEY", true)
                        }
                    }
                }

                oldItem is HelpFormItem && newItem is HelpFormItem
                -> {
                    Bundle().apply {
                        // Any difference by the item's equals sets one flag; equal items give an
                        // empty Bundle.
                        if (oldItem != newItem) {
                            putBoolean("HELP_FORM_KEY", true)
                        }
                    }
                }

                else -> {
                    // Each entry becomes one boolean under its key, for example ("K", true)
                    // becomes putBoolean("K", true). An empty result returns null, so no payload
                    // is sent.
                    val changes = oldItem.getChanges(newItem)
                    if (changes.isEmpty()) return null
                    Bundle().apply {
                        changes.forEach { (key, value) ->
                            putBoolean(key, value)
                        }
                    }
                }
            }
        }
    }
}
