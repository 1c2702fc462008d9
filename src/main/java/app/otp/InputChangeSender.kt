/*
 * Wraps each new text in a TextChanged event and passes it to onEvent.
 */
package app.otp

import otplogin.contract.LoginEvent

class InputChangeSender(val onEvent: (LoginEvent) -> Unit) : ((String) -> Unit) {
    override fun invoke(text: String) {
        val loginEvent = LoginEvent.TextChanged(text)
        onEvent(loginEvent)
    }
}
