/*
 * A list item carrying only margins, with getChanges always returning an empty map. Its id is
 * captured once from toString() when the item is constructed.
 */
package app.ui.items

import app.list.Insets
import app.list.ListItem

class PlaceholderItem(
    private val insets: Insets
) : ListItem {

    private val id = toString()

    override fun getMargins(): Insets = insets

    override fun getChanges(otherItem: ListItem): Map<String, Boolean> {
        ListItem.ListItemDefaults.requireItem(otherItem)
        return emptyMap()
    }

    override fun getId(): String = id
}
