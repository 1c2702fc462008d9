/*
 * Typed store for the feedback screen. It passes the name, initial state and configuration lambda
 * straight to MviStore, fixing its four type parameters to the feedback action, internal action,
 * state and effect types.
 */
package feedback3

import app.feedback.BadFeedbackAction
import app.feedback.BadFeedbackEffect
import app.feedback.BadFeedbackState
import app.feedback.InternalAction
import app.parcel2.MviStore

class BadFeedbackStore(
    name: String,
    initialState: BadFeedbackState,
    config: MviStore<BadFeedbackAction, InternalAction, BadFeedbackState, BadFeedbackEffect>.() -> Unit
): MviStore<BadFeedbackAction, InternalAction, BadFeedbackState, BadFeedbackEffect>(
    name,
    initialState,
    config
)
