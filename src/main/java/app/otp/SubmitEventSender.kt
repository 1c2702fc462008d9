/*
 * Turns each call into a ResendClick event sent to onEvent.
 */
package app.otp

import otplogin.contract.LoginEvent

class SubmitEventSender(val onEvent: (LoginEvent) -> Unit) : (() -> Unit) {
    override fun invoke() {
        onEvent(LoginEvent.ResendClick)
    }
}
