/*
 * A row with no data. Every instance shares one id, the class name, and reports no changed fields,
 * so the list treats all of them as the same item.
 */
package app.reports.ui

import app.list.Insets
import app.list.ListItem

class ReportListItem: ListItem {
    override val id: String = ReportListItem::class.java.name

    override fun getChanges(item: ListItem): Map<String, Boolean> {
        ListItem.requireItem(item)
        return emptyMap()
    }

    override val margins: Insets? = null

}
