/*
 * Divider list entry whose data is only an id and optional margins, so comparing two dividers
 * reports no changed fields.
 */
package dividers

import app.list.Insets
import app.list.ListItem

data class DividerItem(
    override val id: String = "dividerItemId",
    override val margins: Insets? = null
) : ListItem {

    override fun getChanges(other: ListItem): Map<String, Boolean> {
        ListItem.requireItem(other)
        return emptyMap()
    }
}
