package otplogin.contract

import app.text.ErrorMessage

/** What the code screen shows or does once. */
sealed interface LoginAction {
    data class Finished(val result: Any) : LoginAction

    data class TextInputEvent(val message: ErrorMessage) : LoginAction
}
