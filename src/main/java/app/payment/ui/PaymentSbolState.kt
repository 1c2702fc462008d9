/*
 * Holds payment screen state; EMPTY starts with no items, a blank phone cache and input enabled.
 */
package app.payment.ui

import app.list.ListItem

data class PaymentSbolState(val items: List<ListItem>, var phoneCache: String, val inputIsEnabled: Boolean) {

    companion object {

        @JvmField
        val EMPTY = PaymentSbolState (
            items = emptyList(),
            phoneCache = "",
            inputIsEnabled = true
        )
    }
}
