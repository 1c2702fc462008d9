/*
 * One-off actions the password recovery screen performs: showing an error, showing waiting or
 * loading, and setting the email text.
 */
package app.passwordrecovery

import app.text.ErrorMessage

sealed interface ScreenEffect {

    data class ShowInputError(val errorText: ErrorMessage) : ScreenEffect

    data class ShowUnderButtonError(val errorText: ErrorMessage) : ScreenEffect

    data object ShowWaiting : ScreenEffect

    data object RemoveErrorsAndShowLoading : ScreenEffect

    data class UpdateEmail(val newValue: String) : ScreenEffect
}
