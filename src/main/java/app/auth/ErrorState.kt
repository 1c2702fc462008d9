/*
 * Pairs an error message with the form field it belongs to.
 */
package app.auth

import app.text.ErrorMessage
import ru.dalvenix.common.util.validation.AuthFormValidator

data class ErrorState(
    val message: ErrorMessage,
    val field: AuthFormValidator.ErrorField
)
