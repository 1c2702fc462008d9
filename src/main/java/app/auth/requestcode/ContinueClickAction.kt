/*
 * Click action that sends AuthAction.NavigateToLoginWithPassword to the given event handler.
 */
package app.auth.requestcode

import app.auth.AuthAction

internal class ContinueClickAction(
    private val onEvent: (AuthAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(AuthAction.NavigateToLoginWithPassword)
    }
}
