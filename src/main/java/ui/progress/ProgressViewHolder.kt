/*
 * Holder for ProgressItem whose onBind does nothing, so binding changes no view.
 */
package ui.progress

import android.view.ViewGroup
import app.recycler.ItemViewHolder

class ProgressViewHolder(
    layoutRes: Int,
    parent: ViewGroup
) : ItemViewHolder<ProgressItem>(layoutRes, parent) {

    override fun onBind() {}
}
