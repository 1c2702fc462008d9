package app.placeholder

import app.list.Insets
import app.list.ListItem

/**
 * Represents a placeholder item in adapter-driven RecyclerViews.
 *
 * This class implements [ListItem], providing the necessary contract for
 * compatibility with adapter diffing and identification.
 *
 * - The `id` property is a constant string based on the class name
 *   (`PlaceholderItem::class.java.name`).
 * - The `getMargins()` method returns `null`, indicating no explicit margins
 *   are set for this item.
 */
class PlaceholderItem : ListItem {

    // Unique class identifier based on fully-qualified class name
    private val className = PlaceholderItem::class.java.name

    /**
     * Returns the unique identifier for this item.
     * - For placeholder items, this is the class name
     *   (see [className]).
     * @return Unique string identifier for comparison and diffing.
     */
    override val id: String get() {
        // Every placeholder shares this id, so diffing treats any two placeholders as the same
        // item.
        return className
    }

    /**
     * Returns the margins for this item, if any.
     * - Always returns `null`, meaning no explicit margins are provided for the
     *   placeholder.
     * @return null
     */
    override val margins: Insets?
        get() = null

    // Reports no changed fields.
    override fun getChanges(item: ListItem): Map<String, Boolean> {
        // An empty map means no field is ever reported as changed.
        ListItem.requireItem(item)
        return emptyMap()
    }
}
