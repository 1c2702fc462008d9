package app.placeholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes

import app.recycler.ItemViewHolder

/**
 * ViewHolder responsible for rendering a [PlaceholderItem] in the
 * RecyclerView.
 *
 * @param layoutId   the layout resource ID for the placeholder view.
 * @param parent     the parent ViewGroup.
 */
class PlaceholderViewHolder(
    @LayoutRes layoutId: Int,
    parent: ViewGroup
) : ItemViewHolder<PlaceholderItem>(layoutId, parent) {

    /**
     * Does not bind any data to the views in this ViewHolder.
     */
    override fun onBind() {
        // Do nothing: placeholder does not bind any data.
    }
}
