package app.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.recycler.LifecycleItemViewHolder
import f9.c_2
import f9.e_2

open class DelegatingListAdapter<T : ListItem>(
        delegates: List<c_2<List<T>>>
) : e_2<List<T>>() {

    init {
        // Registers each delegate under the next free view type.
        for (delegate in delegates) {
            val registeredDelegates = d.a
            // Candidate view types start at g() and move up one at a time while d() returns
            // non-null for them.
            var viewType = registeredDelegates.g()
            while (registeredDelegates.d(viewType) != null) {
                viewType++
                if (viewType == 2147483646) {
                    throw IllegalArgumentException("Oops, we are very close to Integer.MAX_VALUE. It seems that there are no more free and unused view type integers left to add another AdapterDelegate.")
                }
            }
            if (delegate == null) {
                throw NullPointerException("AdapterDelegate is null!")
            }
            // Covers a first candidate from g() that is already 2147483646, where the loop never
            // ran.
            if (viewType == 2147483646) {
                throw IllegalArgumentException("The view type = 2147483646 is reserved for fallback adapter delegate (see setFallbackDelegate() ). Please use another view type.")
            }
            if (registeredDelegates.d(viewType) != null) {
                throw IllegalArgumentException(
                        "An AdapterDelegate is already registered for the viewType = $viewType. Already registered AdapterDelegate is ${registeredDelegates.d(viewType)}"
                )
            }
            registeredDelegates.f(viewType, delegate)
        }
        // Starting empty makes the first updateItems diff against an empty list, so every item
        // arrives as an insert.
        items = emptyList()
    }

    final override fun h(holder: RecyclerView.ViewHolder) {
        super.h(holder)
        if (holder is LifecycleItemViewHolder) {
            throw NullPointerException()
        }
    }

    final override fun i(holder: RecyclerView.ViewHolder) {
        if (holder is LifecycleItemViewHolder) {
            throw NullPointerException()
        }
        super.i(holder)
    }

    final override fun j(holder: RecyclerView.ViewHolder) {
        if (holder is LifecycleItemViewHolder) {
            throw NullPointerException()
        }
        super.j(holder)
    }

    open fun createDiffCallback(
            newList: List<T>,
            oldItems: List<T>
    ): DiffUtil.Callback {
        return ItemDiffCallback(newList, oldItems)
    }

    fun updateItems(newList: List<T>) {
        // toList() snapshots the current items before they are replaced.
        val diffCallback = createDiffCallback(newList, items.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // items must hold the new list before dispatchUpdatesTo, since the notifications it sends
        // can trigger binds that read items.
        items = newList
        diffResult.dispatchUpdatesTo(this)
    }

    open class ItemDiffCallback<T : ListItem>(
            val newList: List<T>,
            val oldList: List<T>
    ) : DiffUtil.Callback() {
        final override fun getOldListSize(): Int {
            return oldList.size
        }

        final override fun getNewListSize(): Int {
            return newList.size
        }

        final override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * Items match by id and areContentsTheSame uses equals. An item keeping id "a" but
         * changing fields counts as changed, not removed and reinserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }
    }
}
