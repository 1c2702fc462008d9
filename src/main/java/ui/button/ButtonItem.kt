/*
 * List row for one button, identified by its style's title resource, so rows with the same title
 * share an id.
 */
package ui.button

import app.list.Insets
import app.list.ListItem

data class ButtonItem(
    val buttonType: ButtonStyle2,
    val loading: Boolean = false,
    val enabled: Boolean = true,
    override val margins: Insets? = null
) : ListItem {
    override val id: String
        get() = buttonType.titleResId.toString()

    override fun getChanges(item: ListItem): Map<String, Boolean> {
        ListItem.requireItem(item)
        return emptyMap()
    }

    companion object {
        /**
         * Same result as copy(loading = loading).
         */
        fun copyWithLoading(item: ButtonItem, loading: Boolean) =
            ButtonItem(
                item.buttonType,
                loading,
                item.enabled,
                item.margins
            )
    }

}
