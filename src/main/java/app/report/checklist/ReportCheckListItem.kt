/*
 * Describes one checklist row, identified only by its title text.
 */
package app.report.checklist

import app.list.ListItem
import app.list.Insets

data class ReportCheckListItem(
    val title: String,
) : ListItem {

    /**
     * Two rows with the same title get the same id.
     */
    override val id: String
        get() = title

    override val margins: Insets?
        get() = null

    /**
     * Returns no field changes once ListItem.requireItem has been called on the other item.
     */
    override fun getChanges(item: ListItem): Map<String, Boolean> {
        ListItem.requireItem(item)
        return emptyMap()
    }

}
