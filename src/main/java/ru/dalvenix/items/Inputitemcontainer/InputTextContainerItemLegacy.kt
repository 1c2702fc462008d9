package ru.dalvenix.items.Inputitemcontainer

import androidx.annotation.StringRes
import app.list.Insets
import app.list.ListItem
import textdata.TextData

/** The older input item: a hint, the typed text and a line of text under the field. */
@Deprecated("Use InputTextContainerItem")
data class InputTextContainerItemLegacy(
    @StringRes val hint: Int,
    var text: String = "",
    val subTextLegacy: TextData? = null,
    val inputTextContainerStyle: Int = 0,
    override val margins: Insets? = null
) : ListItem {
    override val id: String
        get() = hint.toString()
}
