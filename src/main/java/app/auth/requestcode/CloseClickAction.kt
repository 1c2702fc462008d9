/*
 * Click action that sends a back-press AuthAction to the given event handler.
 */
package app.auth.requestcode

import app.auth.AuthAction

internal class CloseClickAction(
    private val onEvent: (AuthAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(AuthAction.OnBackPress)
    }
}
