package feedback3

import app.feedback.BadFeedbackAction
import app.feedback.BadFeedbackEffect
import app.feedback.BadFeedbackState
import app.feedback.InternalAction
import app.parcel2.MviStore
import app.viewmodel.MviViewModel

/**
 * Exposes the feedback store through MviViewModel, whose type leaves out the internal actions.
 */
class BadFeedbackStoreHolder(
    store: MviStore<BadFeedbackAction, InternalAction, BadFeedbackState, BadFeedbackEffect>
): MviViewModel<BadFeedbackAction, BadFeedbackState, BadFeedbackEffect>(store)
