/*
 * Maps password recovery screen events to a flow of effects for the reducer. Text edits become
 * UpdateEmail, closing goes to the router, and submit validates the email stored in the previous
 * state before asking the profile source to send the request, mapping its result to a waiting,
 * field or under-button effect. Any exception thrown inside the flow is logged and turned into a
 * generic under-button error.
 */
package passwordrecovery

import app.analytics.AnalyticsInteractor
import app.logging.LogFacade
import app.navigation.Router
import app.parcel2.MviProcessor
import app.passwordrecovery.PasswordRecoveryState
import app.passwordrecovery.ScreenEffect
import app.passwordrecovery.ScreenEvent
import app.profile.ProfileSource
import app.text.MessageText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import ru.dalvenix.common.util.validation.AuthFormValidator
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.error.ApiError
import ru.dalvenix.R

class PasswordRecoveryActor @Inject constructor(
        private val router: Router,
        private val profileRepository: ProfileSource,
        private val analyticsInteractor: AnalyticsInteractor,
) : MviProcessor<ScreenEvent, PasswordRecoveryState, ScreenEffect> {

    override fun process(
            action: ScreenEvent,
            previousState: PasswordRecoveryState
    ): Flow<ScreenEffect> = flow {
        when (action) {
            is ScreenEvent.CloseScreen -> {
                // Emits nothing, so the state is left as it was.
                router.exit { }
            }
            is ScreenEvent.OnTextChanged -> {
                emit(ScreenEffect.UpdateEmail(action.newValue))
            }
            is ScreenEvent.OnSubmitButtonClick -> {
                val emailError = AuthFormValidator.validateEmail(previousState.email)
                val isEmailValid = emailError !is AuthFormValidator.ValidationResult.Invalid
                if (isEmailValid) {
                    // Emitted before the request so old errors are cleared and the button shows
                    // loading while the request runs.
                    emit(ScreenEffect.RemoveErrorsAndShowLoading)
                    when (val result = profileRepository.sendLoginRequest(previousState.email)) {
                        is TypedResult.Success -> {
                            emit(ScreenEffect.ShowWaiting)
                        }
                        is TypedResult.Error -> {
                            val errorMessage = result.error.printableErrorMessageOrDefault
                            // Client HTTP errors mark the email field; every other ApiError shows
                            // under the button, both with the error's printable message or its
                            // default.
                            when (result.error) {
                                is ApiError.GenericClientErrorHttpError -> {
                                    emit(ScreenEffect.ShowInputError(errorMessage))
                                }
                                else -> {
                                    emit(ScreenEffect.ShowUnderButtonError(errorMessage))
                                }
                            }
                        }
                    }
                } else if(emailError is AuthFormValidator.ValidationResult.Invalid) {
                    // Checking Invalid again smart-casts emailError so its message resource can be
                    // read.
                    emit(ScreenEffect.ShowInputError(MessageText(emailError.messageResId)))
                }
            }
        }
    }.catch {
        // Reached for exceptions from the flow body above, such as a failing request, not for ones
        // thrown by the collector.
        analyticsInteractor.logError(this@PasswordRecoveryActor::class.java.simpleName, it)
        LogFacade.logException(it)
        emit(ScreenEffect.ShowUnderButtonError(MessageText(R.string.error_common_problem)))
    }
}
