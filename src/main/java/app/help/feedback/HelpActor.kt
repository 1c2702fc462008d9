/*
 * Runs each HelpAction as a flow of HelpEffect. HelpActorProcessor does the work and receives this
 * actor itself, and the actor's injected dependencies are internal. The work is placed between
 * ActionStarted and ActionFinished effects that carry the action's simple class name. Any failure
 * is tracked under the actor's class name and logged, and the user sees a generic error toast.
 */
package app.help.feedback

import app.errors.ErrorTracker
import app.help.form.HelpFormViewModel
import app.logging.LogFacade
import app.text.MessageText
import app.navigation.Router
import app.parcel2.MviProcessor
import app.browser.BrowserRouteFactory
import help2.HelpAction
import help2.HelpEffect
import help2.HelpState
import obtevo.HelpRepository
import ru.dalvenix.R
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Turns HelpAction into HelpEffect flows through HelpActorProcessor.
 */
class HelpActor @Inject constructor(
    internal val formDelegate: HelpFormViewModel,
    internal val helpRepository: HelpRepository,
    internal val router: Router,
    internal val browserRouteFactory: BrowserRouteFactory,
    private val errorTracker: ErrorTracker
) : MviProcessor<HelpAction, HelpState, HelpEffect> {

    override fun process(action: HelpAction, previousState: HelpState): Flow<HelpEffect> = flow {
        // Each action is wrapped in ActionStarted and ActionFinished, both carrying the action's
        // name; HelpActorProcessor does the work.
        processAction(this, action.javaClass.simpleName) { HelpActorProcessor(action, this@HelpActor).process(this) }
    }.catch { error ->
        // Reports the actor's class
        errorTracker.track(this@HelpActor::class.java.simpleName, error)
        LogFacade.logException(error)
        // This toast replaces the closing marker: if the action throws, ActionFinished is never
        // emitted, so a failed action ends with this toast.
        emit(HelpEffect.ShowToast(MessageText(R.string.error_undefined, listOf<Serializable>())))
    }

    /**
     * The function is inline with a crossinline lambda, so the suspending action runs directly in
     * the calling flow. With a null collector, neither marker is emitted, but the action still
     * runs.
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
