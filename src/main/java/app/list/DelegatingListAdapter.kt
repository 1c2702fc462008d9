/*
 * Shows a list of ListItem values in a RecyclerView, handing each row to whichever registered
 * delegate claims it, and applies list changes through DiffUtil. updateItems diffs the new list
 * against a copy of the current items, swaps the list in, then dispatches the changes.
 * ItemDiffCallback treats rows with equal ids as the same row and compares their contents with
 * equals. Subclasses may override the identity check or supply another callback.
 */
package app.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.recycler.LifecycleItemViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

open class DelegatingListAdapter<T : ListItem>(
        delegates: List<AdapterDelegate<List<T>>>
) : ListDelegationAdapter<List<T>>() {

    init {
        // Registers each delegate under the next free view type.
        for (delegate in delegates) {
            delegatesManager.addDelegate(delegate)
        }
        // Starting empty makes the first updateItems report every new row as an insertion.
        items = emptyList()
    }

    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is LifecycleItemViewHolder<*>) {
            throw NullPointerException()
        }
    }

    final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is LifecycleItemViewHolder<*>) {
            throw NullPointerException()
        }
        super.onViewDetachedFromWindow(holder)
    }

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is LifecycleItemViewHolder<*>) {
            throw NullPointerException()
        }
        super.onViewRecycled(holder)
    }

    open fun createDiffCallback(
            newList: List<T>,
            oldItems: List<T>
    ): DiffUtil.Callback {
        return ItemDiffCallback(newList, oldItems)
    }

    fun updateItems(newList: List<T>) {
        // toList copies the current items so the old side of the diff stays fixed once items is
        // reassigned.
        val diffCallback = createDiffCallback(newList, items.orEmpty().toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = newList
        // Dispatching after the swap means the resulting notify calls find the adapter already
        // holding the new list.
        diffResult.dispatchUpdatesTo(this)
    }

    open class ItemDiffCallback<T : ListItem>(
            val newItems: List<T>,
            val oldItems: List<T>
    ) : DiffUtil.Callback() {
        final override fun getOldListSize(): Int {
            return oldItems.size
        }

        final override fun getNewListSize(): Int {
            return newItems.size
        }

        final override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }
    }
}
