/*
 * Describes a list row of formatted text whose inserted parts can be tapped, with color, size and
 * optional margins.
 */
package app.text.linkify

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.list.Insets
import app.list.ListItem
import ru.dalvenix.R
import ru.dalvenix.items.textitem.TextItem

data class TextItemLinkify(
    @StringRes val strRes: Int,
    val runtimeStrings: List<String>? = null,
    @ColorRes val defaultColor: Int = R.color.md_theme_light_onSurfaceVariant,
    val textSize: TextItem.TextSize = TextItem.TextSize.SMALL,
    val spanTypes: List<SpanProperties>,
    override val margins: Insets? = null
) : ListItem {

    /**
     * The id depends only on strRes. Two items built from the same string resource share an id
     * even when their spans differ.
     */
    override val id: String
        get() = strRes.toString()

    /**
     * The action is a plain lambda, so instances compare by identity.
     */
    abstract class SpanType {
        class ActionSpanType(val action: () -> Unit) : SpanType()
    }
}
