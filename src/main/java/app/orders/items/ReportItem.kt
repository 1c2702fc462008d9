/*
 * Base list item contract that gives no margins and reports no changes between items.
 */
package app.orders.items

import app.list.Insets
import app.list.ListItem

public interface ReportItem : ListItem {

    override val margins: Insets?
        get() = null

    override fun getChanges(newItem: ListItem): Map<String, Boolean> = emptyMap()
}
