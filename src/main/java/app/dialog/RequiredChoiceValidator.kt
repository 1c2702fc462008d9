/*
 * Validates a choice by failing with the required-choice message when the input string is empty
 * and succeeding otherwise.
 */
package app.dialog

import app.R
import kotlinx.parcelize.Parcelize

@Parcelize
class RequiredChoiceValidator : InputValidator {
    override fun validate(inputData: String): ValidationResult {
        return when {
            // Only the empty string fails; whitespace counts as a choice.
            inputData.isEmpty() ->
                ValidationResult.Error(R.string.required_choice_error)
            else -> ValidationResult.ValidationSuccess
        }
    }
}
