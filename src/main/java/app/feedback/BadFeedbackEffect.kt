package app.feedback

import app.text.MessageText

/**
 * One-time events of the bad-feedback screen: a message to show, leaving the screen (the payload
 * the back action carried) and the message sent.
 */
sealed class BadFeedbackEffect {
    class ShowMessage(val message: MessageText) : BadFeedbackEffect()

    class ShowAttachment(val attachment: Any) : BadFeedbackEffect()

    object Close : BadFeedbackEffect()
}
