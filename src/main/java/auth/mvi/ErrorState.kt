/*
 * Holds at most one error message per form field, keyed by validator field.
 */
package auth.mvi

import ru.dalvenix.common.util.validation.AuthFormValidator
import app.text.ErrorMessage

data class ErrorState(val errors: Map<AuthFormValidator.ErrorField, ErrorMessage>)
