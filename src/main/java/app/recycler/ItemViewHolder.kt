/*
 * Base list holder. It inflates layoutId into the parent without attaching it. bind stores the
 * item and then calls onBind, which subclasses implement to fill the view from item.
 */
package app.recycler

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem

@Suppress("UnnecessaryAbstractClass")
abstract class ItemViewHolder<I : ListItem>(layoutId: Int, parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    /* Static */
    companion object {
        const val defaultViewType = 0
    }

    /* Dynamic */
    lateinit var item: I

    val context: Context get() = itemView.context

    /**
     * item is set before onBind so onBind can read it; until the first bind it stays
     * uninitialized.
     */
    fun bind(item: I) {
        this.item = item
        onBind()
    }

    abstract fun onBind()

    /** Rebinds after a change whose changed fields [changes] flags; by default a full bind. */
    open fun bind(item: I, changes: Bundle) = bind(item)

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findView(@IdRes viewId: Int): T {
        val view: View = itemView.findViewById(viewId)
        return view as T
    }
}
