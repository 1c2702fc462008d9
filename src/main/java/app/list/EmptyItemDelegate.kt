package app.list

import android.view.ViewGroup
import app.recycler.ItemHeightViewHolder
import f9.b_2

class EmptyItemDelegate : b_2<EmptyItem, ListItem, ItemHeightViewHolder>() {


    /**
     * payloads are ignored, so the whole item is rebound every time.
     */
    override fun e(item: EmptyItem, holder: ItemHeightViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }

    /**
     * Accepts only EmptyItem; every other ListItem gives false.
     */
    override fun d(item: ListItem, items: List<ListItem>): Boolean {
        return item is EmptyItem
    }

    override fun c(parent: ViewGroup): ItemHeightViewHolder {
        return ItemHeightViewHolder(R.layout.item_empty, parent)
    }
}
