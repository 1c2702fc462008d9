package app.otp

import androidx.compose.runtime.Composable

@Composable
fun ScreenContent(
    state: LoginState,
    onAction: (LoginEvent) -> Unit
) {
    // Always passes false to AppTheme, so every caller gets the same theme variant.
    AppTheme(false) {
        AppScaffold(
            topBar = {
                ScreenTopBar(
                    onAction = onAction
                )
            },
            content = {
                ScreenBody(
                    state = state,
                    onAction = onAction
                )
            }
        )
    }
}
