/*
 * Validates required text by failing with its own required-text message on empty input and
 * succeeding otherwise.
 */
package app.dialog

import kotlinx.parcelize.Parcelize

@Parcelize
class RequiredTextValidator : InputValidator {
    override fun validate(inputData: String): ValidationResult {
        return when {
            // The input is not trimmed, so input made only of spaces is accepted.
            inputData.isEmpty() ->
                ValidationResult.Error(app.R.string.validation_required_text_error)
            else -> ValidationResult.ValidationSuccess
        }
    }
}
