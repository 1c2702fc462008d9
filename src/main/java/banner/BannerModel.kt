package banner

import app.list.Insets
import app.list.ListItem
import app.orders.items.ReportItem

/**
 * Only bannerId identifies the item. trackingInfo is what getMargins returns.
 */
class BannerModel(val bannerId: String, val title: String?, val body: String?, val buttons: java.util.ArrayList<BannerButton>?,
                  val imageRes: Int?, val backgroundRes: Int?, val hasCloseButton: Boolean,
                  val trackingInfo: Insets?) : ReportItem {
    private val id: String = bannerId

    override fun getMargins(): Insets? {
        return trackingInfo
    }

    /**
     * No per-field changes are ever reported for banners.
     */
    override fun getChanges(other: ListItem): Map<String, Boolean> {
        ReportItem.ReportItemHelper.requireValidItem(other)
        return emptyMap()
    }

    /**
     * Returns bannerId, captured at construction.
     */
    override fun getId(): String {
        return id
    }

}
