/*
 * A holder for placeholder rows whose layout is chosen by the caller. Binding changes nothing, so
 * the row shows the inflated layout unchanged.
 */
package app.ui.items

import android.view.ViewGroup
import app.recycler.ItemViewHolder

class PlaceholderViewHolder(
    layoutId: Int,
    parent: ViewGroup
) : ItemViewHolder<PlaceholderItem>(layoutId, parent) {

    override fun onBind() {
        // intentionally empty
    }
}
