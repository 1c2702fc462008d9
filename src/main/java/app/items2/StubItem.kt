/*
 * Placeholder list item with no margins that reports no changes.
 */
package app.items2

import app.list.Insets
import app.list.ListItem

class StubItem : ListItem {

    /**
     * Every instance shares this class-name id, so all of them count as the same item.
     */
    override val id = StubItem::class.java.name

    override val margins: Insets? = null

    override fun getChanges(item: ListItem): Map<String, Boolean> {
        ListItem.requireItem(item)
        return emptyMap()
    }

}
