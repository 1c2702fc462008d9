package app.orderform

import app.text.ErrorMessage

/**
 * One-off messages, separate from OrderFormEffect: toasts and scroll requests.
 */
internal sealed interface OrderFormMessage {
    data class ShowToast(val text: ErrorMessage) : OrderFormMessage

    data class ScrollToIndex(val index: Int) : OrderFormMessage
}
