package login

import androidx.annotation.StringRes

/**
 * The sign-in button a screen shows to a signed-out user; none when authButtons is null.
 */
data class LoginButtonViewState(val authButtons: AuthButtons?) {

    /** The button's label. */
    data class AuthButtons(@StringRes val title: Int)
}
