/*
 * Adapter delegate that renders PayButtonsItem rows with ClickableItemViewHolder, picking them by
 * type in isForViewType. Every holder it creates gets the same callback, and binding passes the
 * whole item while ignoring payloads.
 */
package ui.listitems

import android.view.ViewGroup
import app.list.ListItem
import app.order.items.PayButtonsItem
import app.adapter.ListItemAdapterDelegate
import holders.ClickableItemViewHolder

class ClickableItemDelegate(val callback: () -> Unit) :
    ListItemAdapterDelegate<PayButtonsItem, ListItem, ClickableItemViewHolder>() {
   override fun onCreateViewHolder(parent: ViewGroup): ClickableItemViewHolder {
        return ClickableItemViewHolder(parent, callback)
    }

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>): Boolean {
        return item is PayButtonsItem
    }

    override fun onBindViewHolder(item: PayButtonsItem, holder: ClickableItemViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

}
