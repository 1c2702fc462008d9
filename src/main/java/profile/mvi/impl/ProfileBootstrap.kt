/*
 * Supplies the store's startup stream by following the profile source's cached flow and wrapping
 * each profile it sends in a Loaded internal action. If that flow fails, the error is tracked and
 * logged, one generic error message is emitted, and the stream then ends.
 */
package profile.mvi.impl

import app.logging.LogFacade
import app.model.profile.ProfileInternalAction
import state.SealedState
import app.parcel2.MviBootstrap
import app.profile.ProfileSource
import app.text.MessageText
import app.errors.ErrorTracker
import javax.inject.Inject
import ru.dalvenix.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ProfileBootstrap @Inject constructor(
    private val profileRepository: ProfileSource,
    private val errorTracker: ErrorTracker,
) : MviBootstrap<ProfileInternalAction> {

    override fun bootstrap() {

    }

    override fun produce(): Flow<ProfileInternalAction> {
        return flow<ProfileInternalAction> {
            // flatMapConcat over a single-item flowOf acts as a one-to-one map, so profiles arrive
            // in the order the source sends them.
            emitAll(profileRepository.getCachedFlow(true).flatMapConcat { profile ->
                flowOf(ProfileInternalAction.Loaded(isLoading = SealedState.Loaded, profile = profile))
            })
        }.catch { throwable ->
            errorTracker.trackError(this@ProfileBootstrap::class.java.simpleName, throwable)
            LogFacade.logException(throwable)
            emit(ProfileInternalAction.ShowMessage(MessageText(R.string.error_something, listOf())))
        }
    }
}
