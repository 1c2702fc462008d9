package app.feedback

import app.text.MessageText

/**
 * What the bad-feedback actor and bootstrap tell the reducer and the effect converter.
 */
sealed class InternalAction {
    class ProfileLoaded(val email: String) : InternalAction()

    class ShowError(val message: MessageText) : InternalAction()

    class SetLoading(val value: Boolean) : InternalAction()

    class MessageChanged(val text: String) : InternalAction()

    class DividerHidden(val value: Boolean) : InternalAction()

    class AttachmentAdded(val attachment: Any) : InternalAction()

    object Finished : InternalAction()
}
