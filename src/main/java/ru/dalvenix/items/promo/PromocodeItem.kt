package ru.dalvenix.items.promo

import app.list.Insets
import app.list.ListItem
import app.text.ErrorMessage

/**
 * The promo code row of the order form under its [header]: a field with its button while the code
 * can still be entered, or the server's message once a code was applied.
 */
data class PromocodeItem(
    val header: String,
    val promocodeStatus: PromocodeStatus,
    override val margins: Insets? = null,
) : ListItem {

    override val id: String
        get() = "PROMOCODE_ITEM_ID"

    sealed class PromocodeStatus {
        /** The field with [hint], its button with [buttonText], a spinner while checked, an error under it. */
        data class EditableStatus(
            val hint: String,
            val buttonText: String,
            val promoLoading: Boolean,
            val promoError: ErrorMessage?,
        ) : PromocodeStatus()

        /** The code was taken; [textStatus] is the server's word on it. */
        data class FinishedStatus(val textStatus: String) : PromocodeStatus()
    }
}
