package app.auth

import app.text.MessageText

/** What the code request screen shows once. */
sealed interface RequestCodeOneTimeEvent {
    data class ShowToast(val message: MessageText) : RequestCodeOneTimeEvent
}
