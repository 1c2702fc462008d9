/*
 * A list item for the pay buttons whose id is a fixed constant, so every instance counts as the
 * same entry. getChanges calls the default, then discards it and reports no changed fields.
 */
package app.order.items

import app.list.Insets
import app.list.ListItem
import app.text.ErrorMessage
import ru.dalvenix.order.model.ui.ViewItemId

data class PayButtonsItem(
    val paymentText: ErrorMessage? = null,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true
) : ListItem {

    override val id = ViewItemId.PAY_BUTTONS_ID.name

    override val margins: Insets? = null

    override fun getChanges(another: ListItem): Map<String, Boolean> {
        super.getChanges(another)
        return emptyMap()
    }
}
