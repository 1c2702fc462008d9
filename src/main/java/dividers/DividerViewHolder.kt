/*
 * Holder for divider rows; binding does nothing, since the inflated layout is static.
 */
package dividers

import android.view.ViewGroup
import app.recycler.ItemViewHolder

class DividerViewHolder(
    layoutRes: Int,
    parent: ViewGroup
) : ItemViewHolder<DividerItem>(layoutRes, parent) {

    override fun onBind() {

    }
}
