package ru.dalvenix.items.Inputitemcontainer

import androidx.annotation.StringRes
import app.list.Insets
import app.list.ListItem
import com.fenrozo.android.lib.design.input.InputFormatter
import textdata.TextData

/**
 * An input field with a line of text under it. [hint] is the field's hint and its id; the holder
 * writes what is typed back into [text]. In the ERROR state [errorMessage] is shown as the error,
 * otherwise as a hint under the field.
 */
data class InputTextContainerItem(
    @StringRes val hint: Int,
    var text: String = "",
    var inputState: InputState = InputState.NORMAL,
    var errorMessage: TextData? = null,
    val formatter: InputFormatter? = null,
    override val margins: Insets? = null,
    val isEditable: Boolean = true,
    val isEnabled: Boolean = true,
    val inputType: InputType = InputType.TEXT,
    val iconState: IconState = IconState.NORMAL,
    var isFocused: Boolean = false
) : ListItem {

    override val id: String
        get() = hint.toString()

    /** The text shown under the field. */
    val subText: TextData?
        get() = errorMessage

    enum class InputState { NORMAL, ERROR }

    enum class IconState { NORMAL, WARNING }

    enum class InputType(val value: Int) {
        TEXT(android.text.InputType.TYPE_CLASS_TEXT),
        TEXT_NO_CLEAR_BUTTON(android.text.InputType.TYPE_CLASS_TEXT),
        NUMBER_NO_CLEAR_BUTTON(android.text.InputType.TYPE_CLASS_NUMBER)
    }
}
