package contest

import androidx.annotation.StringRes
import app.dialog.EmailValidator
import app.dialog.ValidationResult

/**
 * The order form's e-mail check: map gives the error to show (empty e-mail, or one that does not
 * look like an e-mail; app.dialog.EmailValidator's rules) or ContestValid.
 */
class ContestState {

    private val validator = EmailValidator()

    fun map(email: String): ContestChecked =
        when (val result = validator.validate(email)) {
            is ValidationResult.Error -> ContestSelected(result.errorStr)
            ValidationResult.ValidationSuccess -> ContestValid
        }

    sealed interface ContestChecked

    /** The e-mail is wrong; [errorResId] says how. */
    data class ContestSelected(@StringRes val errorResId: Int) : ContestChecked

    data object ContestValid : ContestChecked
}
