package app.help.feedback

import app.errors.ErrorTracker
import app.help.form.HelpFormViewModel
import app.logging.LogFacade
import app.text.MessageText
import app.navigation.Router
import app.parcel2.MviProcessor
import app.text.StringMapper
import help.model.HelpFormDetails
import help2.HelpAction
import help2.HelpEffect
import help2.HelpState
import obtevo.HelpRepository
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.dalvenix.network.data.help.FileUploadingLimitations

/**
 * Turns HelpAction into HelpEffect flows. Only RequestTopics and SendFeedback produce effects; any
 * other action gives an empty flow.
 */
class HelpActor @Inject constructor(
    private val formDelegate: HelpFormViewModel,
    private val helpRepository: HelpRepository,
    private val router: Router,
    private val browserRouteFactory: StringMapper,
    private val errorTracker: ErrorTracker
) : MviProcessor<HelpAction, HelpState, HelpEffect> {

    override fun process(action: HelpAction, previousState: HelpState): Flow<HelpEffect> = flow {
        // Each handled action is wrapped in ActionStarted and ActionFinished, both carrying the
        // same name string.
        when (action) {
            is HelpAction.RequestTopics -> processAction(this,"processRequestTopics") { processRequestTopics { emit(it) } }
            is HelpAction.SendFeedback -> processAction(this,"processSendFeedback") { processSendFeedback(action) { emit(it) } }
            else -> {}
        }
    }.catch { error ->
        // Reports the class of the collector that failed
        errorTracker.track(javaClass.simpleName, error)
        // catch only sees upstream errors. If a handler throws, its ActionFinished is never
        // emitted and this toast is the last effect.
        LogFacade.logException(error)
        emit(HelpEffect.ShowToast(MessageText(R.string.error_undefined, listOf<Serializable>())))
    }

    private suspend fun processRequestTopics(emit: suspend (HelpEffect) -> Unit) {
        emit(HelpEffect.ShowWaitDialog)
        // A missing form falls back to empty limitations and an empty theme list, so the default
        // form is shown.
        val filesLimit = helpRepository.getFeedbackForm().data?.fileUploadingLimitations ?: FileUploadingLimitations()
        val themes = helpRepository.getFeedbackForm().data?.themes ?: listOf()
        emit(HelpEffect.CloseWaitDialog)
        // Either non-empty themes or non-empty limits is enough to refresh the form.
        if (
            themes.isEmpty().not() ||
            filesLimit.isEmpty().not()
        ) {
            delay(500)
            // This mutates the shared formState, and that same object is sent in RefreshForm.
            formDelegate.formState.uploadingLimitations = filesLimit
            formDelegate.formState.helpThemes = themes
            emit(HelpEffect.RefreshForm(formDelegate.formState))
        } else {
            emit(HelpEffect.ShowDefaultForm)
        }
    }

    private suspend fun processSendFeedback(action: HelpAction.SendFeedback, emit: suspend (HelpEffect) -> Unit) {
        emit(HelpEffect.ShowWaitDialog)
        // Fields are read by position: component1 is the theme (id and name), then message, name,
        // mobile and email. Reordering the feedback type's fields changes this mapping.
        val result = helpRepository.sendFeedback(
            HelpFormDetails(
                themeId = action.feedback.component1().id,
                theme = action.feedback.component1().name,
                message = action.feedback.component2(),
                mobile = action.feedback.component4(),
                name = action.feedback.component3(),
                email = action.feedback.component5()
            )
        )

        emit(HelpEffect.CloseWaitDialog)

        // A success without data still shows the error dialog.
        if (result.isSuccessWithData) {
            emit(HelpEffect.ShowSuccessDialog)
        } else {
            emit(HelpEffect.ShowErrorDialog)
        }
        // ActionFinished comes at least 500 ms after the result dialog.
        delay(500)
    }

    /**
     * A null collector skips both markers, but the action still runs.
     */
    suspend inline fun processAction(
        emit: FlowCollector<HelpEffect>?,
        name: String,
        crossinline action: suspend () -> Unit
    ) {
        emit?.emit(HelpEffect.ActionStarted(name))
        action()
        emit?.emit(HelpEffect.ActionFinished(name))
    }
}
