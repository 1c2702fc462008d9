/*
 * Rejects an empty field with the required-field message, and any other text passes.
 */
package app.dialog

import app.R
import kotlinx.parcelize.Parcelize

@Parcelize
class RequiredFieldValidator : InputValidator {
    override fun validate(inputData: String) = when {
        // A single space is non-empty and therefore passes.
        inputData.isEmpty() -> ValidationResult.Error(R.string.required_field_error)
        else -> ValidationResult.ValidationSuccess
    }
}
