/*
 * Side effects the auth screen reacts to once: toggling button loading, toasts, raw API error
 * text, validation errors for the form, and pushing an email value into the field.
 */
package app.auth

import app.text.MessageText
import ru.dalvenix.common.util.validation.AuthFormValidator

sealed interface AuthEffect {
    data class SwitchButtonLoading(val value: Boolean) : AuthEffect
    data class ShowToast(val message: MessageText) : AuthEffect
    data class ShowApiResponseError(val errorMessage: String) : AuthEffect
    data class ShowValidationErrors(val error: AuthFormValidator.ValidationResult.Error) : AuthEffect
    data class UpdateEmail(val value: String) : AuthEffect
}
