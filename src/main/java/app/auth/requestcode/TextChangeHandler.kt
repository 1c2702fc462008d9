/*
 * Wraps each text change in AuthAction.UpdateEmail and sends it to the handler.
 */
package app.auth.requestcode

import app.auth.AuthAction

internal class TextChangeHandler(
    private val onEvent: (AuthAction) -> Unit,
) : (String) -> Unit {
    override fun invoke(input: String): Unit = onEvent(AuthAction.UpdateEmail(input))
}
