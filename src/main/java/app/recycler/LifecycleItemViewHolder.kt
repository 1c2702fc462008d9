/*
 * Item holder that is also a LifecycleOwner, backed by its own LifecycleRegistry, so observers can
 * be tied to one row.
 */
package app.recycler

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.list.ListItem

abstract class LifecycleItemViewHolder<T : ListItem> protected constructor(
    layoutId: Int,
    parent: ViewGroup,
) : ItemViewHolder<T>(layoutId, parent), LifecycleOwner {

    override val lifecycle: Lifecycle = LifecycleRegistry(this)
}
