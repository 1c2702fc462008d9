package changepassword

/** What the change-password screen sends. Fields are told apart by their label ids. */
sealed interface ChangePasswordAction {
    data object BackClicked : ChangePasswordAction

    data object Submit : ChangePasswordAction

    data class PasswordChanged(val text: String, val fieldResId: Int) : ChangePasswordAction

    data class TogglePasswordVisibility(val fieldResId: Int) : ChangePasswordAction
}
