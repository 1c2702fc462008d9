/*
 * A list row pairing a checkbox with text that may hold clickable spans, plus the row's checked
 * state and toggle callback.
 */
package checkbox.linkify

import androidx.annotation.ColorRes
import app.list.Insets
import app.list.ListItem
import app.text.linkify.SpanProperties
import textdata.TextData
import ru.dalvenix.items.textitem.TextItem

data class CheckboxItemLinkify(
    val text: TextData,
    @ColorRes val defaultColor: Int? = null,
    val textSize: TextItem.TextSize? = TextItem.TextSize.SMALL,
    val spanTypes: List<SpanProperties>?,
    val isChecked: Boolean,
    val onChecked: (checked: Boolean) -> Unit,
    override val margins: Insets? = null,
) : ListItem {

    /**
     * The id is text.toString(), so rows whose text gives the same string share one id.
     */
    override val id: String
        get() = text.toString()
}
