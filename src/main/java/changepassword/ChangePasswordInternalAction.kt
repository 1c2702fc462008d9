/*
 * Each value carries one step's outcome: typed text for one of the two password fields, the start
 * or end of the change request, a validation or server failure, a visibility toggle or a message
 * to show.
 */
package changepassword

import app.text.MessageText
import ru.dalvenix.common.util.validation.AuthFormValidator
import ru.dalvenix.network.error.ApiError

/** What the change-password actor tells its reducer and effect mapper. */
sealed interface ChangePasswordInternalAction {
    data class UpdateOldPassword(val text: String) : ChangePasswordInternalAction

    data class UpdateNewPassword(val text: String) : ChangePasswordInternalAction

    data object LoadingStarted : ChangePasswordInternalAction

    /** The password was changed. */
    data object LoadingStopped : ChangePasswordInternalAction

    /**
     * Wraps the validator's Invalid result unchanged.
     */
    data class ValidationFailure(val error: AuthFormValidator.ValidationResult.Invalid) : ChangePasswordInternalAction

    data class ApiFailure(val error: ApiError) : ChangePasswordInternalAction

    /**
     * fieldResId is the field's label resource, the same id that ChangePasswordAction carries.
     */
    data class PasswordVisibilityToggled(val fieldResId: Int) : ChangePasswordInternalAction

    data class ShowMessage(val message: MessageText) : ChangePasswordInternalAction
}
