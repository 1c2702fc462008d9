/*
 * Shows a SwitcherItem in a ListItemSwitcher row and calls the shared click handler, with no
 * arguments, on any tap.
 */
package switcher

import android.view.ViewGroup
import app.recycler.ItemViewHolder
import com.fenrozo.android.lib.design.list_item.ListItemSwitcher
import ru.dalvenix.R

internal class SwitcherViewHolder(
    parent: ViewGroup,
    val onSwitcherClick: SwitcherClickHandler,
) : ItemViewHolder<SwitcherItem>(R.layout.list_item_switcher, parent) {

    /**
     * This is the same view as itemView, so the delegate's partial updates reach the same view
     * that onBind sets.
     */
    val switcher: ListItemSwitcher = itemView as ListItemSwitcher

    init {
        itemView.setOnClickListener { onSwitcherClick() }
    }

    override fun onBind() {
        val item = item
        val context = switcher.context
        switcher.title = item.text.resolve(context)
        switcher.isChecked = item.isChecked
        switcher.isEnabled = item.isEnabled
    }
}
