/*
 * Adapter delegate that turns PricePositionItem rows into InfoItemViewHolder views, picking them
 * by type in isForViewType.
 */
package ui.listitems

import android.view.ViewGroup
import app.list.ListItem
import app.order.items.PricePositionItem
import app.adapter.ListItemAdapterDelegate
import holders.InfoItemViewHolder

class InfoItemDelegate : ListItemAdapterDelegate<PricePositionItem, ListItem, InfoItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): InfoItemViewHolder {
        return InfoItemViewHolder(parent)
    }

    override fun isForViewType(
        item: ListItem,
        items: MutableList<ListItem>
    ): Boolean {
        return item is PricePositionItem
    }

    /**
     * Payloads are ignored, so even a partial change triggers a full bind of the item.
     */
    override fun onBindViewHolder(item: PricePositionItem, holder: InfoItemViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }
}
