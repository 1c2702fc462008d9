/*
 * Turns each auth intent into a cold flow of effects, reading the email and password from the
 * state as it stood before the intent. Navigation intents call the router and emit nothing, while
 * the mask and field-update intents emit one effect each. A login request validates both fields,
 * then either emits validation errors or wraps a profile call in loading effects, records
 * analytics and navigates. An exception thrown in any branch is caught once at the end, tracked,
 * logged and turned into a generic toast effect.
 */
package app.factories

import app.action.LoginWithPasswordDetails
import app.analytics.AnalyticsInteractor
import app.format.UrlFormatter
import app.logging.LogFacade
import app.parcel2.MviProcessor
import app.navigation.Router
import app.profile.ProfileSource
import app.text.MessageText
import auth.mvi.AuthEffect
import auth.mvi.AuthIntent
import auth.mvi.AuthState
import javax.inject.Inject
import ru.dalvenix.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.dalvenix.common.util.validation.AuthFormValidator
import ru.dalvenix.common.util.validation.AuthFormValidator.CompletionStatus
import ru.dalvenix.common.util.validation.AuthFormValidator.ErrorField
import ru.dalvenix.network.data.TypedResult

/**
 * MVI processor turning [AuthIntent]s into [AuthEffect]s.
 */
class AuthActor @Inject constructor(
  private val router: Router,
  private val passwordRecoveryRouteFactory: UrlFormatter,
  private val profileRepository: ProfileSource,
  private val analyticsInteractor: AnalyticsInteractor,
  private val details: LoginWithPasswordDetails,
) : MviProcessor<AuthIntent, AuthState, AuthEffect> {

  /**
   * Nothing here runs until the store collects the flow, and each branch ends with return@flow so
   * the flow completes right after its effects.
   */
  override fun process(action: AuthIntent, previousState: AuthState): Flow<AuthEffect> = flow {
    when (action) {
      is AuthIntent.OnTextChanged -> {
        // Emits nothing, so this intent never changes state; typed values reach the state only
        // through UpdateEmail and UpdatePassword.
        return@flow
      }

      is AuthIntent.OnBackPressed -> {
        router.reset {}
        return@flow
      }

      is AuthIntent.OpenPasswordRecovery -> {
        // The recovery route is built from whatever email the state holds, which may still be
        // empty.
        router.open(passwordRecoveryRouteFactory.formatUrl(previousState.email))
        return@flow
      }

      is AuthIntent.SwitchPasswordMask -> {
        emit(AuthEffect.SwitchPasswordMask)
        return@flow
      }

      is AuthIntent.UpdateEmail -> {
        emit(AuthEffect.SaveEmail(action.value))
        return@flow
      }

      is AuthIntent.UpdatePassword -> {
        emit(AuthEffect.SavePassword(action.value))
        return@flow
      }

      is AuthIntent.SendLogin -> {
        // Both values come from the previous state, so they must already have been saved by
        // earlier SaveEmail and SavePassword effects.
        val email = previousState.email
        val password = previousState.password

        // Validate the input.
        val errors: MutableMap<ErrorField, Int> = LinkedHashMap()
        // Example: an empty email gives an EMAIL entry with the empty-email code, while a nonempty
        // email that fails EMAIL_PATTERN gives the invalid-email code instead.
        if (email.isEmpty()) {
          errors[ErrorField.EMAIL] = AuthFormValidator.EMPTY_EMAIL_ERROR
        } else {
          val emailStatus: CompletionStatus = if (email.isEmpty()) {
            CompletionStatus.Error(AuthFormValidator.EMPTY_EMAIL_ERROR)
          } else if (!AuthFormValidator.EMAIL_PATTERN.matcher(email).matches()) {
            CompletionStatus.Error(AuthFormValidator.INVALID_EMAIL_ERROR)
          } else {
            CompletionStatus.Success
          }
          if (emailStatus is CompletionStatus.Error) {
            errors[ErrorField.EMAIL] = emailStatus.errorCode
          }
        }

        // The password is checked only for emptiness, against no pattern.
        if (password.isEmpty()) {
          errors[ErrorField.PASS] = AuthFormValidator.EMPTY_PASSWORD_ERROR
        }

        // Example: an empty email and an empty password give FieldErrors with two entries, EMAIL
        // first because the LinkedHashMap keeps insertion order.
        val validationResult: CompletionStatus = if (errors.isEmpty()) {
          CompletionStatus.Success
        } else {
          CompletionStatus.FieldErrors(errors)
        }

        when (validationResult) {
          is CompletionStatus.Success -> {
            // Everything is OK and ready to perform the network request.
            emit(AuthEffect.ShowLoadingAndRemoveErrors)

            // Suspends until the profile call returns, and the loading effect already emitted
            // keeps the button busy meanwhile.
            val response = profileRepository.verifyOtp(email, password)
            when (response) {
              is TypedResult.Success -> {
                // Loading ends before the analytics calls and navigation, so the button is reset
                // even though the screen is left right after.
                emit(AuthEffect.FinishLoading)
                val profileId = response.data.profile.id.toLong()
                analyticsInteractor.trackLoginStart()
                analyticsInteractor.trackLoginResult(
                  previewId = details.previewId,
                  profileId = profileId,
                  isSuccess = true,
                  method = "email_password",
                  fromPage = details.fromPage,
                )
                // Leaves the sign-in flow: this screen and the code screen it was opened from.
                router.back(2)
                return@flow
              }

              is TypedResult.Error -> {
                // A failed login is reported with no profile id, then loading ends and the error
                // effect lets the reducer and mapper choose between an inline form error and a
                // toast.
                analyticsInteractor.trackLoginResult(
                  previewId = details.previewId,
                  profileId = null,
                  isSuccess = false,
                  method = "email_password",
                  fromPage = details.fromPage,
                )
                emit(AuthEffect.FinishLoading)
                emit(AuthEffect.ShowApiResponseError(response.error))
                // Logs the full text form of the failed response.
                LogFacade.logIllegalState("Login error", response.toString())
                return@flow
              }
            }
          }

          is CompletionStatus.Error -> {
            // Wraps a single field and code into the same FieldErrors shape the reducer reads.
            emit(
              AuthEffect.ShowValidationErrors(
                CompletionStatus.FieldErrors(mapOf(validationResult.field to validationResult.errorCode)),
              ),
            )
          }

          is CompletionStatus.FieldErrors -> {
            emit(AuthEffect.ShowValidationErrors(validationResult))
          }
        }
        return@flow
      }
    }
  }.catch { cause ->
    analyticsInteractor.trackError(this@AuthActor::class.java.simpleName, cause)
    // catch sees only failures from the flow above it, such as the profile call or router; it
    // emits one toast effect and then the flow completes.
    LogFacade.logException(cause)
    emit(AuthEffect.ShowToastError(MessageText(R.string.error_common_problem)))
  }
}
