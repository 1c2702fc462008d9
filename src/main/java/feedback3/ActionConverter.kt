/*
 * Turns internal feedback actions into one-off effects for the screen.
 */
package feedback3

import app.feedback.BadFeedbackEffect
import app.feedback.BadFeedbackEffect.Close
import app.feedback.BadFeedbackEffect.ShowAttachment
import app.feedback.BadFeedbackEffect.ShowMessage
import app.feedback.InternalAction
import app.feedback.InternalAction.AttachmentAdded
import app.feedback.InternalAction.Finished
import app.feedback.InternalAction.ShowError
import app.parcel2.MviResultMapper

class ActionConverter: MviResultMapper<InternalAction, BadFeedbackEffect> {

    /**
     * Only ShowError, AttachmentAdded and Finished produce an effect; every other action returns
     * null, which means no effect is sent.
     */
    override fun convert(internalAction: InternalAction): BadFeedbackEffect? {
        return when (internalAction) {
            is ShowError-> ShowMessage(internalAction.message)
            is AttachmentAdded -> ShowAttachment(internalAction.attachment)
            // Finished is matched by equality, not by type, so it has a single instance.
            Finished -> Close
            else -> null
        }
    }
}
