package ui.listitems

import android.view.ViewGroup
import app.list.ListItem
import app.order.items.PayButtonsItem
import f9.b_2
import holders.ClickableItemViewHolder
import order.view.PayButtonClickHandler

/**
 * The same callback goes into every holder this delegate creates.
 */
class ClickableItemDelegate(val callback: PayButtonClickHandler) :
    b_2<PayButtonsItem, ListItem, ClickableItemViewHolder>() {
   override fun c(parent: ViewGroup): ClickableItemViewHolder {
        return ClickableItemViewHolder(parent, callback)
    }

    /**
     * Only PayButtonsItem matches; the surrounding list is not consulted.
     */
    override fun d(item: ListItem, items: MutableList<ListItem>): Boolean {
        return item is PayButtonsItem
    }

    /**
     * Payloads are ignored, so every update rebinds the whole item.
     */
    override fun e(item: PayButtonsItem, holder: ClickableItemViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

}
