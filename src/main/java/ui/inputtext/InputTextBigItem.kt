/*
 * Describes the large text input row: a fixed hint, height and length limit, an enabled flag, and
 * the typed text. The view holder writes that text back as the user types.
 */
package ui.inputtext

import app.list.Insets
import app.list.ListItem
import ru.dalvenix.R

class InputTextBigItem(
    val isEnabled: Boolean
) : ListItem {

    /**
     * This is the string resource id rendered as text. It is the same for every instance, so all
     * such items share one list id.
     */
    private val hintId = R.string.big_input_text_hint.toString()
    val height = 222
    private val maxCount = 10000
    var text: String = ""

    override val id: String get() = hintId

    override val margins: Insets? get() = null

    override fun getChanges(newItem: ListItem): Map<String, Boolean> {
        ListItem.requireItem(newItem)

        return emptyMap()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputTextBigItem) return false

        // Only text and isEnabled are compared. The other values that go into hashCode are
        // constants, so equal items still hash alike.
        if (text != other.text) return false
        if (isEnabled != other.isEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = R.string.big_input_text_hint.hashCode()
        result = result * 31 + text.hashCode()
        result = result * 31 + isEnabled.hashCode()
        result = result * 31 + height.hashCode()
        result = result * 31 + maxCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "InputTextBigItem(" +
            "hint=${R.string.big_input_text_hint}, " +
            "text=${text}, " +
            "isEnabled=${isEnabled}, " +
            "height=${height}, " +
            "maxCount=${maxCount}" +
            ")"
    }
}
