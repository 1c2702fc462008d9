/*
 * Supplies the first internal action for the feedback store. It reads one cached profile and emits
 * its email as ProfileLoaded. If this fails, the error is tracked and logged, and an error message
 * is emitted instead.
 */
package feedback3

import app.errors.ErrorTracker
import app.feedback.InternalAction
import app.feedback.InternalAction.ProfileLoaded
import app.feedback.InternalAction.ShowError
import app.logging.LogFacade
import app.parcel2.MviBootstrap
import app.profile.ProfileSource
import app.text.MessageText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ru.dalvenix.R
import javax.inject.Inject

class BadFeedbackBootstrap @Inject constructor(
    private val profileRepository: ProfileSource,
    private val errorTracker: ErrorTracker
): MviBootstrap<InternalAction> {
    /**
     * This bootstrap keeps no state, so its initial state is Unit.
     */
    override val initialState: Unit = Unit
    override fun produce(): Flow<InternalAction> = flow<InternalAction> {
        // first() takes the first profile the flow emits and then stops collecting, so later
        // profile updates never reach the form.
        val result = profileRepository.getCachedFlow(false).first()
        // A null email becomes an empty string, so the state always holds a non-null email.
        emit(ProfileLoaded(result.email.orEmpty()))
    }.catch {
        // Tagged with the bootstrap's class name
        errorTracker.track(this@BadFeedbackBootstrap::class.java.simpleName, it)
        LogFacade.logException(it)
        // No ProfileLoaded is emitted on failure, so the reducer never builds the item list in
        // that case.
        emit(ShowError(MessageText(R.string.error_on_action)))
    }
}
