/*
 * Spacer row holder; each bind sets the row height from the EmptyItem's dimension resource,
 * truncating the pixel value to an int.
 */
package app.recycler

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.list.EmptyItem

class ItemHeightViewHolder(
    @LayoutRes layoutResId: Int,
    parent: ViewGroup,
) : ItemViewHolder<EmptyItem>(layoutResId, parent) {

    override fun onBind() {
        val view = itemView
        val layoutParams = view.layoutParams
        layoutParams.height = view.context.resources.getDimension(item.heightRes).toInt()
        // Assigning layoutParams back makes the view request a new layout with the new height.
        view.layoutParams = layoutParams
    }
}
