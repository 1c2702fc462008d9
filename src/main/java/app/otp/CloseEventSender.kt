/*
 * Turns each call into a CloseClick event sent to onEvent.
 */
package app.otp

import otplogin.contract.LoginEvent

class CloseEventSender(val onEvent: (LoginEvent) -> Unit) : (() -> Unit) {
    override fun invoke() {
        onEvent(LoginEvent.CloseClick)
    }
}
