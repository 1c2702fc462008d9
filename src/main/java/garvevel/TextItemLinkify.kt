/*
 * Holds the data for one text row: a string resource with optional format arguments, a colour, a
 * size and an optional link style.
 */
package garvevel

import ru.dalvenix.R
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.list.Insets
import app.list.ListItem
import ru.dalvenix.items.textitem.TextItem

data class TextItemLinkify(
        @StringRes val strRes: Int,
        val runtimeStrings: List<String> = listOf(),
        @ColorRes val defaultColor: Int = R.color.colorTextSecondary,
        val textSize: TextItem.TextSize = TextItem.TextSize.SMALL,
        val style: Style.Link? = null,
) : ListItem {

    sealed class Style {
        object Link : Style()
    }

    override val margins: Insets? = null

    /**
     * The id comes from strRes alone, so items that differ only in their arguments share one id.
     */
    override val id: String
        get() = strRes.toString()

    override fun getChanges(other: ListItem): Map<String, Boolean> = super.getChanges(other)
}
