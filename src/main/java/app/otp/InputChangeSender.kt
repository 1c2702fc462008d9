package app.otp

import otplogin.contract.LoginEvent

class InputChangeSender(val onEvent: (LoginEvent) -> Unit) : ((String) -> Unit) {
    /**
     * Every change, including empty text, is wrapped into a TextChanged event.
     */
    override fun invoke(p1: String) {
        val loginEvent = LoginEvent.TextChanged(p1)
        onEvent(loginEvent)
    }
}
