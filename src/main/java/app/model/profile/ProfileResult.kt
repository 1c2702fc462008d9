package app.model.profile

import app.text.MessageText

/**
 * One-time events of the profile screen.
 */
sealed interface ProfileResult {
    /** Shown as a toast. */
    data class Message(val message: MessageText) : ProfileResult
}
