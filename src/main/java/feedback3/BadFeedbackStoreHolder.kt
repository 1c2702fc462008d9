package feedback3

import app.feedback.BadFeedbackAction
import app.feedback.BadFeedbackEffect
import app.feedback.BadFeedbackState
import app.feedback.InternalAction
import app.parcel2.MviStore
import app.store.StoreHolder

/**
 * Exposes the feedback store through StoreHolder, whose type leaves out the internal actions.
 */
class BadFeedbackStoreHolder(
    store: MviStore<BadFeedbackAction, InternalAction, BadFeedbackState, BadFeedbackEffect>
): StoreHolder<BadFeedbackAction, BadFeedbackState, BadFeedbackEffect>(store)
