/*
 * Lays out the OTP login screen as a scaffold inside AppTheme(false), with ScreenTopBar as the top
 * bar and OtpLoginScreen as the content, both sending user events to the same onAction callback.
 */
package app.otp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.ui.scaffold.ScreenScaffold
import login.LoginState
import otplogin.contract.LoginEvent

@Composable
fun ScreenContent(
    state: LoginState,
    onAction: (LoginEvent) -> Unit
) {
    AppTheme(false) {
        ScreenScaffold(
            Modifier,
            topBar = {
                ScreenTopBar(
                    onAction = onAction
                )
            },
            content = {
                OtpLoginScreen(
                    state = state,
                    onEvent = onAction
                )
            }
        )
    }
}
