package app.feedback

/**
 * What the bad-feedback screen asks of its store: send the message, show or hide the spacer while
 * the keyboard is shown, leave the screen (with any payload) and change the message.
 */
sealed class BadFeedbackAction {
    object Init : BadFeedbackAction()

    class HideDivider(val value: Boolean) : BadFeedbackAction()

    class AttachFile(val attachment: Any) : BadFeedbackAction()

    class ChangeMessage(val text: String) : BadFeedbackAction()
}
