/*
 * Actions a user can trigger on the email auth screen; only UpdateEmail carries data, the new
 * email text.
 */
package app.auth

sealed interface AuthAction {
    data object OnRequestOtpButtonClick : AuthAction
    data object NavigateToLoginWithPassword : AuthAction
    data object OnBackPress : AuthAction
    data object OpenUserAgreement : AuthAction
    data object OpenPrivacyPolicy : AuthAction
    data class UpdateEmail(val value: String) : AuthAction
}
