/*
 * One-off error effect that carries a MessageText to show the user.
 */
package app.auth

import app.text.MessageText

sealed interface ErrorEffect {
    data class ShowError(val message: MessageText) : ErrorEffect
}
