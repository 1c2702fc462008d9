package ru.dalvenix.items.textitem

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import app.list.Insets
import app.list.ListItem
import app.ui.text.ClickEvent
import ru.dalvenix.R
import textdata.TextData

/**
 * A line of text in a list. The text comes from [text], else from [textInt] (formatted with
 * [textFormatArg] when given), [textData] or [errorMessage].
 */
data class TextItem(
    @StringRes val textInt: Int? = null,
    val textFormatArg: String? = null,
    val textSize: TextSize = TextSize.NORMAL,
    val textColor: TextColor = TextColor.BLACK,
    val isBold: Boolean = false,
    val text: String? = null,
    override val margins: Insets? = null,
    val textData: TextData? = null,
    val errorMessage: TextData? = null,
    val isLoading: Boolean = false,
    val type: TextOptions? = null,
    val clickEvent: ClickEvent? = null
) : ListItem {

    override val id: String
        get() = textInt?.toString() ?: text ?: textData?.getText() ?: errorMessage?.getText() ?: ""

    enum class TextSize(@DimenRes val dimenRes: Int) {
        EXTRA_LARGE(R.dimen.text_item_size_extra_large),
        LARGE(R.dimen.text_item_size_large),
        MEDIUM(R.dimen.text_item_size_medium),
        NORMAL(R.dimen.text_item_size_normal),
        SMALL(R.dimen.text_item_size_small)
    }

    enum class TextColor(@AttrRes val attr: Int) {
        BLACK(android.R.attr.textColorPrimary),
        GRAY(android.R.attr.textColorSecondary),
        RED_ERROR(R.attr.colorError)
    }
}

/** Body text variants that need the spinner lined up with the first line. */
enum class TextOptions {
    BLACK_BODY12,
    BLACK_BODY14
}
