/*
 * List item for a banner whose id is its class name, reporting no field changes and no margins.
 */
package banner.ui

import app.list.Insets
import app.list.ListItem
import app.orders.items.ReportItem

class BannerItem : ReportItem {

    override val id: String = javaClass.name

    override fun getChanges(item: ListItem): Map<String, Boolean> {
        ListItem.requireItem(item)
        return emptyMap()
    }

    override val margins: Insets? = null

}
