package banner

import android.view.ViewGroup
import app.adapter.ListItemAdapterDelegate
import app.list.ListItem

internal class BannerAdapterDelegate(
    private val onActionButtonClick: (String, BannerButton) -> Unit,
    private val onCloseButtonClick: (String) -> Unit
) : ListItemAdapterDelegate<BannerModel, ListItem, BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): BannerViewHolder {
        return BannerViewHolder(parent, onActionButtonClick, onCloseButtonClick)
    }

    /**
     * Only the banner with this exact id is handled. Any other BannerModel falls to other
     * delegates.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        return item is BannerModel && item.bannerId == "newYear2023ContestBanner"
    }

    override fun onBindViewHolder(item: BannerModel, holder: BannerViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }
}
