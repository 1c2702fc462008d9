/*
 * Inflates the checkbox row layout, reports clicks on the whole row, and on each bind copies the
 * title, checked and enabled state into the ListItemCheckbox view.
 */
package app.checkbox

import android.view.ViewGroup
import app.recycler.ItemViewHolder
import com.fenrozo.android.lib.design.list_item.ListItemCheckbox
import ru.dalvenix.R

/**
 * Вью-холдер для [CheckboxItem]
 */
internal class CheckboxViewHolder(
    parent: ViewGroup,
    val onCheckboxClick: CheckboxClickListener,
) : ItemViewHolder<CheckboxItem>(R.layout.checkbox_item_view, parent) {

    /* Constructor */
    init {
        // item is read when the click happens, so the most recently bound item is reported.
        itemView.setOnClickListener { onCheckboxClick(item) }
    }

    /* ItemViewHolder */

    override fun onBind() {
        val view = itemView as ListItemCheckbox

        view.run {
            setTitle(item.strRes)
            setChecked(item.isChecked)
            isEnabled = item.isEnabled
        }
    }
}
