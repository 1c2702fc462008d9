/*
 * Lists the inputs payment logic can receive: initial load, status check or clear, text edits, pay
 * clicks and routing calls.
 */
package app.payment.ui

import ui.lookup.Sentinels

sealed interface PaymentEvent {
    data object FirstInitData : PaymentEvent
    data object CleanStatus : PaymentEvent
    data class RoutingEventCall(val event: Sentinels.NoneSentinel) : PaymentEvent
    data object CheckStatus : PaymentEvent
    data class TextChange(val text: String) : PaymentEvent
    data object PayButtonClick: PaymentEvent

}
