package fullscreenerror.ui

import android.view.ViewGroup
import app.list.ListItem

/**
 * Delegate for full screen error items.
 *
 * @param onButtonClick - Action for button click
 */
class FullScreenErrorDelegate(private val onButtonClick: ButtonClickHandler) :
    f9.b_2<FullScreenErrorItem, ListItem, FullScreenErrorViewHolder>() {

    override fun c(parent: ViewGroup): FullScreenErrorViewHolder {
        return FullScreenErrorViewHolder(parent, onButtonClick)
    }

    /**
     * Matches any FullScreenErrorItem; the rest of the list is not consulted.
     */
    override fun d(item: ListItem, items: List<ListItem>): Boolean {
        return item is FullScreenErrorItem
    }

    /**
     * Payloads are ignored, so every update fully rebinds the holder.
     */
    override fun e(item: FullScreenErrorItem, holder: FullScreenErrorViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }
}
