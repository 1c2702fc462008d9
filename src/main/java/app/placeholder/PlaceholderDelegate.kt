package app.placeholder

import android.os.Bundle
import android.view.ViewGroup

import app.adapter.ListItemAdapterDelegate
import app.list.ListItem
import app.recycler.ItemViewHolder
import ru.dalvenix.R

/**
 * [ItemDelegate] responsible for rendering a [PlaceholderItem] in the RecyclerView.
 *
 * This delegate:
 * - Inflates [R.layout.placeholder] layout for its views.
 * - Handles only [PlaceholderItem] instances.
 */
class PlaceholderDelegate : ListItemAdapterDelegate<PlaceholderItem, ListItem, PlaceholderViewHolder>() {

    /**
     * Creates a new [PlaceholderViewHolder] instance for binding a
     * [PlaceholderItem] into the RecyclerView.
     *
     * @param parent the ViewGroup into which the new view will be added.
     * @return a new [PlaceholderViewHolder].
     */
    override fun onCreateViewHolder(parent: ViewGroup): PlaceholderViewHolder {
        return PlaceholderViewHolder(R.layout.placeholder, parent)
    }

    /**
     * Determines whether this delegate is responsible for handling the
     * given item.
     *
     * @param item  the item to check.
     * @param items the full list of items for context.
     * @return      true if the item is a [PlaceholderItem], false otherwise.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        // Only the item's type decides; the `items` list is not consulted.
        return item is PlaceholderItem
    }

    /**
     * Binds the item when there are no payloads; with payloads, the first one
     * is read as a [Bundle] and the item is not bound again.
     *
     * @param item     the current item (a [PlaceholderItem]).
     * @param holder   the ViewHolder instance.
     * @param payloads the change payloads.
     */
    override fun onBindViewHolder(
        item: PlaceholderItem,
        holder: PlaceholderViewHolder,
        payloads: List<Any>
    ) {
        // With no payloads, the holder gets a full bind.
        if (payloads.isEmpty()) {
            holder.bind(item)
        } else {
            // The first payload must be a non-null Bundle, or the cast throws. Payloads after the
            // first are not read.
            val deltas = payloads.first() as Bundle
            val viewType = ItemViewHolder.defaultViewType
        }
    }
}
