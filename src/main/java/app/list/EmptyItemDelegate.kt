/*
 * Adapter delegate that claims only EmptyItem rows, inflating item_empty into an
 * ItemHeightViewHolder and binding each item while ignoring payloads.
 */
package app.list

import android.view.ViewGroup
import app.recycler.ItemHeightViewHolder
import app.adapter.ListItemAdapterDelegate
import ru.dalvenix.R

class EmptyItemDelegate : ListItemAdapterDelegate<EmptyItem, ListItem, ItemHeightViewHolder>() {


    override fun onBindViewHolder(item: EmptyItem, holder: ItemHeightViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }

    /**
     * Matching by type alone gives every EmptyItem, whatever its height, this one view type.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        return item is EmptyItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ItemHeightViewHolder {
        return ItemHeightViewHolder(R.layout.item_empty, parent)
    }
}
