package changepassword

import app.text.MessageText

/** What the change-password screen shows once: a toast. */
sealed interface ChangePasswordEffect {
    data class ShowMessage(val message: MessageText) : ChangePasswordEffect
}
