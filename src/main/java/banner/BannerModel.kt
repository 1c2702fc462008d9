/*
 * Describes one banner list item. Its list id is the banner id, and its margins come straight from
 * trackingInfo.
 */
package banner

import app.list.Insets
import app.list.ListItem
import app.orders.items.ReportItem

class BannerModel(val bannerId: String, val title: String?, val body: String?, val buttons: java.util.ArrayList<BannerButton>?,
                  val imageRes: Int?, val backgroundRes: Int?, val hasCloseButton: Boolean,
                  val trackingInfo: Insets?) : ReportItem {
    override val id: String = bannerId

    override val margins: Insets?
        get() = trackingInfo

    /**
     * Always reports no changed fields, after running the requireItem check on the other item.
     */
    override fun getChanges(other: ListItem): Map<String, Boolean> {
        ListItem.requireItem(other)
        return emptyMap()
    }

}
