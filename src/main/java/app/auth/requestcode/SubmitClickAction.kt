/*
 * Click action that sends AuthAction.OnRequestOtpButtonClick to the given event handler.
 */
package app.auth.requestcode

import app.auth.AuthAction

internal class SubmitClickAction(
    private val onEvent: (AuthAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(AuthAction.OnRequestOtpButtonClick)
    }
}
