package ru.dalvenix.common.util.validation

import app.dialog.EmailPatterns
import java.util.regex.Pattern
import ru.dalvenix.R

/**
 * The rules of the sign-in, recovery and change-password forms. Error values are string resource
 * ids; the e-mail rules are those of EmailValidator (empty first, then the pattern).
 */
object AuthFormValidator {
    val EMAIL_PATTERN: Pattern = EmailPatterns.EMAIL_PATTERN

    val EMPTY_EMAIL_ERROR: Int = R.string.auth_error_empty_email
    val INVALID_EMAIL_ERROR: Int = R.string.auth_error_invalid_email
    val EMPTY_PASSWORD_ERROR: Int = R.string.auth_error_empty_password

    /** Both password fields are empty. */
    val inputEmptyMessageResId: Int = R.string.auth_error_empty_input

    /** The new password equals the old one. */
    val newPasswordSameMessageResId: Int = R.string.auth_error_same_password

    fun validateEmail(email: String): ValidationResult = when {
        email.isEmpty() -> ValidationResult.Invalid(EMPTY_EMAIL_ERROR, ErrorField.EMAIL)
        !EMAIL_PATTERN.matcher(email).matches() -> ValidationResult.Invalid(INVALID_EMAIL_ERROR, ErrorField.EMAIL)
        else -> ValidationResult.Valid
    }

    fun validatePassword(password: String, field: ErrorField = ErrorField.PASS): ValidationResult =
        if (password.isEmpty()) ValidationResult.Invalid(EMPTY_PASSWORD_ERROR, field) else ValidationResult.Valid

    /** The form fields an error belongs to; the first four are inputs, ANY the whole form. */
    enum class ErrorField { EMAIL, PASS, OLD_PASS, NEW_PASS, ANY }

    sealed class ValidationResult {
        data object Valid : ValidationResult()

        data class Invalid(val messageResId: Int, val field: ErrorField) : ValidationResult()

        /** Several fields at once, each with its message id, in the order they were checked. */
        open class Error(val errors: Map<ErrorField, Int>) {
            override fun equals(other: Any?) = other is Error && other.errors == errors
            override fun hashCode() = errors.hashCode()
        }
    }

    /** The outcome of checking a whole form. */
    sealed interface CompletionStatus {
        data object Success : CompletionStatus

        data class Error(val errorCode: Int, val field: ErrorField = ErrorField.ANY) : CompletionStatus

        class FieldErrors(errors: Map<ErrorField, Int>) : ValidationResult.Error(errors), CompletionStatus
    }
}
