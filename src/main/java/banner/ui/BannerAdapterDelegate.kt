/*
 * Adapter delegate that claims banner rows in a mixed list, builds their view holders from the
 * banner layout, and binds them either fully or from a change bundle.
 */
package banner.ui

import android.os.Bundle
import android.view.ViewGroup
import app.R
import app.adapter.ListItemAdapterDelegate
import app.list.ListItem

class BannerAdapterDelegate : ListItemAdapterDelegate<BannerItem, ListItem, BannerViewHolder>() {

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        return item is BannerItem
    }

    override fun onBindViewHolder(item: BannerItem, viewHolder: BannerViewHolder, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            viewHolder.bind(item)
            return
        }
        // Only the first payload is read, and it must be a Bundle or the cast throws.
        val changes = payloads[0] as Bundle
        viewHolder.bind(item, changes)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BannerViewHolder {
        return BannerViewHolder(R.layout.include_banner_item, parent)
    }
}
