/*
 * User actions on the password recovery screen: a submit click, text edits and closing.
 */
package app.passwordrecovery

sealed interface ScreenEvent {

    data object OnSubmitButtonClick : ScreenEvent

    data class OnTextChanged(val newValue: String) : ScreenEvent

    data object CloseScreen : ScreenEvent
}
