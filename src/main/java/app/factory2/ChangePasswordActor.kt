/*
 * Turns change-password screen actions into a flow of internal actions and performs the side
 * effects itself: it leaves the screen through the router and asks the profile source to change
 * the password. Submit validates the passwords held in the last reduced state. Those were filled
 * in earlier by the UpdateOldPassword and UpdateNewPassword actions emitted here. It then emits
 * either a validation failure, or LoadingStarted followed by a success or an API failure. The
 * reducer and effect mapper in this package are written against these internal actions, and any
 * exception in the flow ends as a generic ShowMessage.
 */
package app.factory2

import app.logging.LogFacade
import app.parcel2.MviProcessor
import app.profile.ProfileSource
import changepassword.ChangePasswordAction
import changepassword.ChangePasswordInternalAction
import changepassword.ChangePasswordInternalAction.ApiFailure
import changepassword.ChangePasswordInternalAction.LoadingStarted
import changepassword.ChangePasswordInternalAction.LoadingStopped
import changepassword.ChangePasswordInternalAction.PasswordVisibilityToggled
import changepassword.ChangePasswordInternalAction.ShowMessage
import changepassword.ChangePasswordInternalAction.UpdateNewPassword
import changepassword.ChangePasswordInternalAction.UpdateOldPassword
import changepassword.ChangePasswordInternalAction.ValidationFailure
import changepassword.ChangePasswordState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.text.MessageText
import app.navigation.Router
import ru.dalvenix.common.util.validation.AuthFormValidator
import ru.dalvenix.common.util.validation.AuthFormValidator.ErrorField.ANY
import ru.dalvenix.common.util.validation.AuthFormValidator.ErrorField.NEW_PASS
import ru.dalvenix.common.util.validation.AuthFormValidator.ErrorField.OLD_PASS
import ru.dalvenix.common.util.validation.AuthFormValidator.ValidationResult.Invalid
import ru.dalvenix.common.util.validation.AuthFormValidator.ValidationResult.Valid
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.R
import app.analytics.AnalyticsInteractor
import java.io.Serializable
import javax.inject.Inject

class ChangePasswordActor @Inject constructor(
    private val router: Router,
    private val profileRepository: ProfileSource,
    private val analyticsInteractor: AnalyticsInteractor
) : MviProcessor<ChangePasswordAction, ChangePasswordState, ChangePasswordInternalAction> {

    /**
     * Each call builds a cold flow, so nothing runs until it is collected; the passwords come from
     * lastReducedState, not from the action itself.
     */
    override fun process(
        action: ChangePasswordAction,
        lastReducedState: ChangePasswordState
    ): Flow<ChangePasswordInternalAction> = flow {
        when (action) {
            is ChangePasswordAction.BackClicked -> {
                router.exit { }
            }

            is ChangePasswordAction.Submit -> {
                // Checks run in a fixed order and stop at the first failure: both fields empty,
                // then the new password, then the old one, then whether the two are equal. Only
                // the case with both fields empty gets the empty-input message; a single empty
                // field is left to validatePassword.
                val valid = with(lastReducedState) {
                    if (newPassword.isEmpty() && oldPassword.isEmpty()) {
                        Invalid(
                            AuthFormValidator.inputEmptyMessageResId,
                            ANY
                        )
                    } else {
                        AuthFormValidator.validatePassword(newPassword, NEW_PASS).let {
                            when {
                                it is Invalid -> it
                                else -> AuthFormValidator.validatePassword(oldPassword, OLD_PASS)
                            }
                        }.let {
                            when {
                                it is Invalid -> it
                                // Reached only when both passwords pass validation, so two equal
                                // valid texts give the same-password message, attached to ANY
                                // rather than to a field.
                                newPassword == oldPassword -> {
                                    Invalid(
                                        AuthFormValidator.newPasswordSameMessageResId,
                                        ANY
                                    )
                                }
                                else -> Valid
                            }
                        }
                    }
                }

                when (valid) {
                    is Invalid -> emit(ValidationFailure(valid))
                    is Valid -> {
                        // Emitted before the network call so the reducer clears the first red
                        // error line and puts the button into its loading state while the call is
                        // pending.
                        emit(LoadingStarted)

                        when (val result = profileRepository.sendLogin2(
                            lastReducedState.oldPassword,
                            lastReducedState.newPassword
                        )) {
                            is TypedResult.Success -> {
                                // LoadingStopped comes before leaving the screen: the reducer
                                // turns the button's loading off, and the effect mapper turns this
                                // action into the password-changed message.
                                emit(LoadingStopped)

                                router.exit { }
                            }
                            is TypedResult.Error -> {
                                val error = result.error

                                // The reducer shows the error's message above the button and
                                // stops the loading.
                                emit(ApiFailure(error))

                                LogFacade.logIllegalState("Change password error", result.toString())
                            }
                        }
                    }
                }
            }

            is ChangePasswordAction.PasswordChanged -> {
                // Routes by the field's label resource; text from a field with any other label id
                // emits nothing.
                when (action.fieldResId) {
                    // old password field label
                    R.string.change_password_old -> {
                        emit(UpdateOldPassword(action.text))
                    }
                    // new password field label
                    R.string.change_password_new -> {
                        emit(UpdateNewPassword(action.text))
                    }
                }
            }

            is ChangePasswordAction.TogglePasswordVisibility -> {
                // The reducer finds the input to toggle by this same label id.
                emit(PasswordVisibilityToggled(action.fieldResId))
            }
        }
    }.catch {
        // Catches failures from the whole flow above, including the network call and router. The
        // store gets a generic message instead of an exception, and the reducer stops the loading.
        analyticsInteractor.logError(this@ChangePasswordActor::class.java.simpleName, it)
        LogFacade.logException(it)

        // generic error message
        emit(ShowMessage(MessageText(R.string.error_common_problem, listOf<Serializable>())))
    }
}
