/*
 * Payment-flow events: show a toast with message text, or payment received.
 */
package app.payment3

import app.text.MessageText

sealed interface PaymentEvent {
    data class ShowToast(val text: MessageText): PaymentEvent
    data object PaymentReceived: PaymentEvent
}
