/*
 * Outcome of a validation: either success or an error that carries a string resource to display.
 */
package app.dialog

import androidx.annotation.StringRes

sealed class ValidationResult {

    object ValidationSuccess : ValidationResult()

    data class Error(@StringRes val errorStr: Int) : ValidationResult()
}
