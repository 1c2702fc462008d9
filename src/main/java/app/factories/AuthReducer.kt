/*
 * Builds the next auth state from each effect, starting from the current state and replacing only
 * the fields that effect concerns. The loading flag is set and cleared by the paired loading
 * effects, and toast effects leave the state unchanged because the mapper turns them into events
 * instead.
 */
package app.factories

import app.parcel2.MviStoreConfig
import app.text.MessageText
import auth.mvi.AuthEffect
import auth.mvi.AuthState
import auth.mvi.ErrorState
import ru.dalvenix.common.util.validation.AuthFormValidator.ErrorField
import ru.dalvenix.network.error.ApiError

/**
 * Reducing new [AuthState] depends on [AuthEffect] that the Actor produces.
 */
class AuthReducer : MviStoreConfig<AuthEffect, AuthState> {
  override fun reduce(action: AuthEffect, state: AuthState): AuthState {
    var newState = state
    when (action) {
      is AuthEffect.UpdateContent -> {
        // Only email and password are passed, so every other state field takes the constructor
        // default.
        newState = AuthState(action.email, action.password)
      }

      is AuthEffect.InitContent -> {
        // Starts the form with the given email and an empty password, while the other fields keep
        // the constructor defaults.
        newState = AuthState(action.initialEmail, "")
      }

      is AuthEffect.SaveEmail -> {
        newState = newState.copy(email = action.newValue)
      }

      is AuthEffect.SavePassword -> {
        newState = newState.copy(password = action.newValue)
      }

      AuthEffect.FinishLoading -> {
        newState = newState.copy(buttonIsLoading = false)
      }

      AuthEffect.ShowLoadingAndRemoveErrors -> {
        // Clears any earlier errors as a new request starts.
        newState = newState.copy(buttonIsLoading = true, error = null)
      }

      is AuthEffect.ShowValidationErrors -> {
        // Each error code becomes a text keyed by its field, so the view can show it next to that
        // field.
        val errorTitles = action.errors.errors.mapValues { entry ->
          MessageText(entry.value)
        }
        newState = newState.copy(
          error = ErrorState(errors = errorTitles),
        )
      }

      is AuthEffect.ShowApiResponseError -> {
        // Only client HTTP errors become a form-wide error under ErrorField.ANY; any other API
        // error leaves the state unchanged and is shown as a toast by the mapper.
        if (action.error is ApiError.GenericClientErrorHttpError) {
          // Such errors are used as the global error for all the fields in the form.
          newState = newState.copy(
            error = ErrorState(
              errors = mapOf(ErrorField.ANY to action.error.printableErrorMessageOrDefault),
            ),
          )
        }
      }

      is AuthEffect.ShowToastError -> {}

      is AuthEffect.SwitchPasswordMask -> {
        // Flips the mask on each effect, so two presses return to the starting value.
        newState = newState.copy(passwordIsMasked = !newState.passwordIsMasked)
      }
    }

    return newState
  }
}
