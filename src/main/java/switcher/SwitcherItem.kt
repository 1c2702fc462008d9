/*
 * Describes one switcher row. Its id is text.getText(), so rows whose text gives the same string
 * share one id.
 */
package switcher

import app.list.Insets
import app.list.ListItem
import textdata.TextData

data class SwitcherItem(
    val text: TextData,
    var isChecked: Boolean,
    val isEnabled: Boolean,
    override val margins: Insets?,
) : ListItem {

    override val id: String
        get() = text.getText()

    override fun getChanges(other: ListItem): Map<String, Boolean> = super.getChanges(other)
}
