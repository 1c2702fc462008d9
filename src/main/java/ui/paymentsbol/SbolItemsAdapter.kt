/*
 * Supplies the screen's list adapter, a DelegatingListAdapter over the given delegates, with a
 * diff callback that reports partial-change payloads. For buttons and both input container kinds,
 * getChangePayload returns a Bundle of flags naming which tracked fields changed; any other pair
 * gets null. When a pair matches but none of its tracked fields differ, the Bundle is empty rather
 * than null.
 */
package ui.paymentsbol

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import ui.button.ButtonItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.list.DelegatingListAdapter
import app.list.ListItem
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItemLegacy

class SbolItemsAdapter(list: List<AdapterDelegate<List<ListItem>>>) :
    DelegatingListAdapter<ListItem>(list) {

    override fun createDiffCallback(
        newList: List<ListItem>,
        oldItems: List<ListItem>
    ): DiffUtil.Callback = SbolItemsDiffCallback(newList, oldItems)

    class SbolItemsDiffCallback(newItems: List<ListItem>, oldItems: List<ListItem>) :
        ItemDiffCallback<ListItem>(newItems, oldItems) {

        // Example: an old ButtonItem with loading false and enabled true, and a new one with
        // loading true and enabled true, yield a Bundle holding only KEY_LOADING set to true.
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // The type checks run in order: ButtonItem, then the legacy input container, then the
            // current one. A pair whose two items differ in type returns null.
            return if (newItem is ButtonItem && oldItem is ButtonItem) {
                Bundle().apply {
                    if (newItem.loading != oldItem.loading) {
                        putBoolean("KEY_LOADING", true)
                    }
                    if (newItem.enabled != oldItem.enabled) {
                        putBoolean("KEY_ENABLE", true)
                    }
                }
            } else if (oldItem is InputTextContainerItemLegacy && newItem is InputTextContainerItemLegacy) {
                Bundle().apply {
                    if (
                        oldItem.subTextLegacy != newItem.subTextLegacy ||
                        oldItem.inputTextContainerStyle != newItem.inputTextContainerStyle
                    ) {
                        // A change in either the legacy subtext or the container style stores
                        // SUBTEXT_KEY with the value false, unlike the current container branch,
                        // which stores true.
                        putBoolean("SUBTEXT_KEY", false)
                    }
                }
            } else if (newItem is InputTextContainerItem && oldItem is InputTextContainerItem) {
                Bundle().apply {
                    // Each field is compared on its own, so several keys can appear together in
                    // one payload.
                    if (oldItem.subText != newItem.subText) putBoolean("SUBTEXT_KEY", true)
                    if (oldItem.isEditable != newItem.isEditable) putBoolean("EDITABLE_KEY", true)
                    if (oldItem.isEnabled != newItem.isEnabled) putBoolean("ENABLED_KEY", true)
                }
            } else {
                null
            }
        }
    }
}
