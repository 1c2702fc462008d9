/*
 * Payment-result events: the result was received, or show a toast with message text.
 */
package app.payment3

import app.text.MessageText

sealed interface ResultEvent {
    data object PaymentResultReceived: ResultEvent
    data class ShowToast(val text: MessageText): ResultEvent
}
