/*
 * Shows the profile list through adapter delegates and supplies a diff callback that adds change
 * payloads for switcher rows. When the old and new items at the compared positions are both
 * switchers, the payload records which of checked and enabled changed. Any other pair of items
 * gets null.
 */
package profile

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.list.DelegatingListAdapter
import app.list.ListItem
import switcher.SwitcherItem

internal class ProfileAdapter(
    delegates: List<AdapterDelegate<List<ListItem>>>,
) : DelegatingListAdapter<ListItem>(delegates) {

    override fun createDiffCallback(
        newList: List<ListItem>,
        oldList: List<ListItem>,
    ): DiffUtil.Callback {
        return ProfileDiffCallback(newList, oldList)
    }

    private class ProfileDiffCallback(
        newItems: List<ListItem>,
        oldItems: List<ListItem>,
    ) : DelegatingListAdapter.ItemDiffCallback<ListItem>(newItems, oldItems) {

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            if (oldItem is SwitcherItem && newItem is SwitcherItem) {
                val payload = Bundle()
                // Example: if checked goes from false to true and enabled is unchanged, the Bundle
                // holds only KEY_IS_CHECKED. The Bundle is returned even when neither key was set.
                if (oldItem.isChecked != newItem.isChecked) {
                    payload.putBoolean("KEY_IS_CHECKED", true)
                }
                if (oldItem.isEnabled != newItem.isEnabled) {
                    payload.putBoolean("KEY_IS_ENABLED", true)
                }
                return payload
            }
            return null
        }
    }
}
