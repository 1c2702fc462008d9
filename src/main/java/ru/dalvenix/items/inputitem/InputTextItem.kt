package ru.dalvenix.items.inputitem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.list.Insets
import app.list.ListItem

/**
 * An input field in a list. [labelResId] is its hint and its id; [iconId] the icon at its end;
 * [passwordHidden] masks the text.
 */
data class InputTextItem(
    @StringRes val labelResId: Int,
    val text: String = "",
    val type: InputType = InputType.TEXT,
    @DrawableRes val iconId: Int? = null,
    val passwordHidden: Boolean = false,
    val enabled: Boolean = true,
    override val margins: Insets? = null
) : ListItem {

    override val id: String
        get() = labelResId.toString()

    enum class InputType(val inputType: Int) {
        TEXT(android.text.InputType.TYPE_CLASS_TEXT),
        EMAIL(android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
        PHONE(android.text.InputType.TYPE_CLASS_PHONE),
        PASSWORD(android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD)
    }
}
