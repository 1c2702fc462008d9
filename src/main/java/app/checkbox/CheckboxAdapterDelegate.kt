/*
 * Shows CheckboxItem rows in a list. isForViewType claims only CheckboxItem, and each holder
 * created gets the shared click listener. onBindViewHolder does a full bind when there are no
 * payloads; otherwise it does a partial refresh driven by a Bundle payload.
 */
package app.checkbox

import android.os.Bundle
import android.view.ViewGroup
import app.adapter.ListItemAdapterDelegate
import app.list.ListItem
import com.fenrozo.android.lib.design.list_item.ListItemCheckbox

/**
 * Делегат для [CheckboxItem]
 */
internal class CheckboxAdapterDelegate(
    val onCheckboxClick: CheckboxClickListener,
) : ListItemAdapterDelegate<CheckboxItem, ListItem, CheckboxViewHolder>() {

    /* AdapterDelegate */

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean =
        item is CheckboxItem

    override fun onCreateViewHolder(parent: ViewGroup): CheckboxViewHolder =
        CheckboxViewHolder(parent, onCheckboxClick)

    override fun onBindViewHolder(item: CheckboxItem, holder: CheckboxViewHolder, payloads: List<Any>) {
        when {
            payloads.isEmpty() -> {
                holder.bind(item)
            }
            else -> {
                // Only the first payload is read, and it must be a Bundle or the cast throws. The
                // keys present in it name the fields to refresh.
                val diff = payloads[0] as Bundle

                // Partial update: only the changed fields are applied
                holder.item = item

                // When only KEY_IS_CHECKED is present, the title stays as it was last bound and
                // just the check state changes.
                if (diff.containsKey("KEY_IS_CHECKED")) {
                    (holder.itemView as ListItemCheckbox).setChecked(item.isChecked)
                }

                if (diff.containsKey("KEY_IS_ENABLED")) {
                    // The payload path applies a changed enabled state; a full bind sets it too.
                    holder.itemView.isEnabled = item.isEnabled
                }
            }
        }
    }
}
