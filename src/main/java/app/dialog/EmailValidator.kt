/*
 * Checks an email field and reports an empty input separately from a malformed address.
 */
package app.dialog

import app.R
import kotlinx.parcelize.Parcelize

@Parcelize
class EmailValidator : InputValidator {
    override fun validate(inputData: String): ValidationResult {
        return when {
            inputData.isEmpty() -> ValidationResult.Error(R.string.email_field_empty)
            // matches() requires the whole input to fit the pattern, so an address followed by
            // extra text fails.
            !EmailPatterns.EMAIL_PATTERN.matcher(inputData).matches() ->
                ValidationResult.Error(R.string.email_invalid_pattern)
            else -> ValidationResult.ValidationSuccess
        }
    }
}
