package ui.progress

import app.list.Insets
import app.list.ListItem

/**
 * There is one instance, and its id is the class name, so every list holds the same id.
 */
object ProgressItem : ListItem {

    override val id: String
        get() = ProgressItem::class.java.name

    override fun getChanges(item: ListItem?): Map<String, Boolean> =
        super.getChanges(item)

    /**
     * No margins are set for this row.
     */
    override fun getMargins(): Insets? = null
}
