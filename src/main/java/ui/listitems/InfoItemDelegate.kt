package ui.listitems

import android.view.ViewGroup
import app.list.ListItem
import app.order.items.PricePositionItem
import f9.b_2
import holders.InfoItemViewHolder

/**
 * Builds rows only for PricePositionItem. Payload updates still rebind fully.
 */
class InfoItemDelegate : b_2<PricePositionItem, ListItem, InfoItemViewHolder>() {
    override fun c(parent: ViewGroup): InfoItemViewHolder {
        return InfoItemViewHolder(parent)
    }

    override fun d(
        item: ListItem,
        items: MutableList<ListItem>
    ): Boolean {
        return item is PricePositionItem
    }

    override fun e(item: PricePositionItem, holder: InfoItemViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }
}
