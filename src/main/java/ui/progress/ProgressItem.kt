/*
 * Singleton loading row whose id is its class name, so diffs always see the same item; it has no
 * margins.
 */
package ui.progress

import app.list.Insets
import app.list.ListItem

object ProgressItem : ListItem {

    override val id: String
        get() = ProgressItem::class.java.name

    override fun getChanges(newItem: ListItem): Map<String, Boolean> =
        super.getChanges(newItem)

    override val margins: Insets? get() = null
}
