/*
 * Messages carrying either toast text or a list index to scroll to.
 */
package app.orderform

import app.text.ErrorMessage

sealed interface OrderFormMessage {
    data class ShowToast(val text: ErrorMessage) : OrderFormMessage

    data class ScrollToIndexMessage(val index: Int) : OrderFormMessage
}
