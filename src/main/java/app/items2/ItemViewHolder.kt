/*
 * View holder for StubItem rows that inflates the given layout and binds nothing.
 */
package app.items2

import android.view.ViewGroup
import androidx.annotation.LayoutRes

class ItemViewHolder(@LayoutRes layoutResId: Int, parent: ViewGroup) : app.recycler.ItemViewHolder<StubItem>(layoutResId, parent) {
    override fun onBind() = Unit
}
