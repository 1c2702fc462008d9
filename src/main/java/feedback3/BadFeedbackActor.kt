/*
 * Turns each user action on the feedback screen into a stream of internal actions for the reducer.
 * Only Init performs work that can fail: it validates the current message and then sends it
 * through the help repository. Loading is shown before the send and hidden after it, whatever the
 * outcome. The other actions pass their payload straight through as the matching internal action.
 * Any exception thrown in the flow is tracked, logged and turned into an error message.
 */
package feedback3

import app.errors.ErrorTracker
import app.feedback.BadFeedbackAction
import app.feedback.BadFeedbackAction.AttachFile
import app.feedback.BadFeedbackAction.ChangeMessage
import app.feedback.BadFeedbackAction.HideDivider
import app.feedback.BadFeedbackAction.Init
import app.feedback.BadFeedbackState
import app.feedback.InternalAction
import app.feedback.InternalAction.AttachmentAdded
import app.feedback.InternalAction.DividerHidden
import app.feedback.InternalAction.Finished
import app.feedback.InternalAction.MessageChanged
import app.feedback.InternalAction.SetLoading
import app.feedback.InternalAction.ShowError
import app.logging.LogFacade
import app.parcel2.MviProcessor
import app.text.MessageText
import obtevo.HelpRepository
import obtevo.SendHelpData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.dalvenix.R
import ru.dalvenix.network.data.TypedResult
import javax.inject.Inject

class BadFeedbackActor @Inject constructor(
    private val helpRepository: HelpRepository,
    private val errorTracker: ErrorTracker
): MviProcessor<BadFeedbackAction, BadFeedbackState, InternalAction> {

    override fun process(
        action: BadFeedbackAction,
        previousState: BadFeedbackState
    ): Flow<InternalAction> = flow {
        when (action) {
            Init -> {
                // Validation reads the message from the previous state. That field is set by
                // MessageChanged, which the reducer applies in place.
                if (previousState.message.isEmpty()) {
                    emit(ShowError(MessageText(R.string.feedback_message_empty)))
                } else if (previousState.message.length > 10000) {
                    emit(ShowError(MessageText(R.string.feedback_message_too_long)))
                } else {
                    // Emitted first, so the reducer rebuilds the items with the input disabled and
                    // the button in its loading state for the duration of the network call.
                    emit(SetLoading(true))
                    // The email comes from the state that ProfileLoaded filled in at bootstrap.
                    val sendHelpData = SendHelpData(
                        email = previousState.email,
                        name = null,
                        themeId = 6,
                        message = previousState.message,
                        loadedFileIds = emptyList()
                    )
                    // Loading is turned off in both branches before the follow-up action, so the
                    // form is usable again on failure.
                    when (helpRepository.sendHelp(sendHelpData)) {
                        is TypedResult.Error -> {
                            emit(SetLoading(false))
                            emit(ShowError(MessageText(R.string.error_on_feedback)))
                        }

                        is TypedResult.Success -> {
                            emit(SetLoading(false))
                            // On success the message is cleared first, then Finished is emitted,
                            // which ActionConverter maps to the Close effect.
                            emit(MessageChanged(""))
                            emit(Finished)
                        }
                    }
                }
            }
            is HideDivider -> {
                // HideDivider, AttachFile and ChangeMessage do no work; each value is forwarded
                // unchanged.
                emit(DividerHidden(action.value))
            }
            is AttachFile -> {
                emit(AttachmentAdded(action.attachment))
            }
            is ChangeMessage -> {
                emit(MessageChanged(action.text))
            }
        }
    }.catch {
        // Tagged with the actor's class name
        errorTracker.track(this@BadFeedbackActor::class.java.simpleName, it)
        // Any exception thrown in the block, including one from sendHelp, becomes a generic error
        // message instead of ending the flow. After a throw, SetLoading(false) is emitted.
        LogFacade.logException(it)
        // Loading is turned off here before the generic error is shown.
        emit(SetLoading(false))
        emit(ShowError(MessageText(R.string.error_on_action)))
    }
}
