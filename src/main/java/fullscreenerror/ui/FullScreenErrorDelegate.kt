/*
 * Plugs full-screen error rows into a list adapter: isForViewType claims any FullScreenErrorItem,
 * each created FullScreenErrorViewHolder receives the handler given to the delegate, and binding
 * hands the item to the holder without using payloads.
 */
package fullscreenerror.ui

import android.view.ViewGroup
import app.adapter.ListItemAdapterDelegate
import app.list.ListItem

/**
 * Delegate for full screen error items.
 *
 * @param onButtonClick - Action for button click
 */
class FullScreenErrorDelegate(private val onButtonClick: ButtonClickHandler) :
    ListItemAdapterDelegate<FullScreenErrorItem, ListItem, FullScreenErrorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): FullScreenErrorViewHolder {
        return FullScreenErrorViewHolder(parent, onButtonClick)
    }

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        return item is FullScreenErrorItem
    }

    override fun onBindViewHolder(item: FullScreenErrorItem, holder: FullScreenErrorViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }
}
