/*
 * Plugs banners into a list adapter. Items that are BannerModel get a BannerViewHolder built with
 * this delegate's two click callbacks, and binding hands the model to that holder.
 */
package banner

import android.view.ViewGroup
import app.adapter.ListItemAdapterDelegate
import app.list.ListItem

internal class BannerAdapterDelegate(
    private val onActionButtonClick: (String, BannerButton) -> Unit,
    private val onCloseButtonClick: (String) -> Unit
) : ListItemAdapterDelegate<BannerModel, ListItem, BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): BannerViewHolder {
        // Every new holder gets the same pair of callbacks, so all banners report clicks through
        // one pair of handlers keyed by banner id.
        return BannerViewHolder(parent, onActionButtonClick, onCloseButtonClick)
    }

    /**
     * Every BannerModel is handled; no other delegate draws banners of the feed.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        return item is BannerModel
    }

    override fun onBindViewHolder(item: BannerModel, holder: BannerViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }
}
