package app.auth.requestcode.presentation

import app.auth.AuthEffect
import app.auth.ErrorState
import app.auth.RequestCodeState
import app.parcel2.MviReducer
import app.text.MessageText
import app.text.TextResources
import ru.dalvenix.common.util.validation.AuthFormValidator.ErrorField

/** The code request screen's state: the e-mail, the button's progress and one error. */
class RequestCodeReducer : MviReducer<AuthEffect, RequestCodeState> {
    override fun reduce(action: AuthEffect, state: RequestCodeState): RequestCodeState = when (action) {
        is AuthEffect.UpdateEmail -> state.copy(email = action.value)
        // A new request clears the error of the last one.
        is AuthEffect.SwitchButtonLoading ->
            if (action.value) state.copy(buttonIsLoading = true, error = null) else state.copy(buttonIsLoading = false)
        is AuthEffect.ShowApiResponseError ->
            state.copy(error = ErrorState(TextResources.of(action.errorMessage), ErrorField.ANY))
        // The screen has one field, so the first error is the one shown.
        is AuthEffect.ShowValidationErrors -> action.error.errors.entries.firstOrNull()
            ?.let { (field, messageResId) -> state.copy(error = ErrorState(MessageText(messageResId), field)) }
            ?: state
        is AuthEffect.ShowToast -> state
    }
}
