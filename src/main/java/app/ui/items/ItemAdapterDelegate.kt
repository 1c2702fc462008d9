/*
 * Claims only PlaceholderItem entries from a mixed ListItem list. It inflates placeholder_item
 * into a PlaceholderViewHolder and binds by passing the item to holder.bind. Payloads are never
 * read.
 */
package app.ui.items

import android.view.ViewGroup
import app.R
import app.list.ListItem
import app.recycler.AdapterDelegate

class ItemAdapterDelegate : AdapterDelegate<PlaceholderItem, ListItem, PlaceholderViewHolder>() {

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean =
        item is PlaceholderItem

    override fun createViewHolder(parent: ViewGroup): PlaceholderViewHolder = PlaceholderViewHolder(
        R.layout.placeholder_item, parent
    )

    override fun onBindViewHolder(
        item: PlaceholderItem,
        holder: PlaceholderViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }
}
