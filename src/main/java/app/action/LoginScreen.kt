/*
 * Holds the login screen's composables. showContent wraps the form in the app theme and a scaffold
 * with a back bar, and the form itself draws the password toggle icon and the reset-password link.
 * AuthState flows down to every piece unchanged, and every user action leaves as an AuthIntent
 * through the single onAction callback.
 */
package app.action

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import app.ui.style.LocalInputStyles
import app.ui.style.LocalThemeSpec
import app.ui.text2.TextComposables
import app.ui.theme.ThemeHolder
import app.theme.AppTheme
import app.ui.scaffold.ScreenScaffold
import app.navbar.NavBarBack
import auth.mvi.AuthIntent
import auth.mvi.AuthState
import ru.dalvenix.R

/**
 * Composable entry points of the login screen.
 */
object LoginScreen {

    @Composable
    fun showContent(state: AuthState, onAction: (AuthIntent) -> Unit) {
        AppTheme(false) {
            // The back button sends OnBackPressed. Its lambda is remembered per onAction, the same
            // way as the form's handlers.
            ScreenScaffold(
                Modifier.testTag("LoginWithPasswordScreenTestTags.ROOT"),
                topBar = {
                    NavBarBack(
                        Modifier.testTag("LoginWithPasswordScreenTestTags.BACK_BUTTON"),
                        onBackClick = remember(onAction) { { onAction(AuthIntent.OnBackPressed) } },
                    )
                },
            ) {
                // The form always holds the latest state and callback.
                LoginFormContent(onAction, state)
            }
        }
    }

    @Composable
    fun passwordToggleIcon(
        state: AuthState,
        modifier: Modifier,
        onAction: () -> Unit,
    ) {
        // With an empty password nothing is drawn, so the field gets its trailing icon only after
        // the user types.
        if (state.password.length > 0) {
            // Иконка зависит от того, скрыт ли сейчас пароль
            val iconRes = if (state.passwordIsMasked) R.drawable.ic_password_masked else R.drawable.ic_password_visible
            // The image has no content description. Its click calls onAction, which the form wires
            // to send SwitchPasswordMask.
            Image(painterResource(iconRes), null, modifier.clickable(onClick = onAction))
        }
    }

    @Composable
    fun resetPasswordButton(onAction: (AuthIntent) -> Unit) {
        // The link is drawn underlined in the theme's accent color, which is resolved against the
        // current composer.
        val linkStyles = TextLinkStyles(
            SpanStyle(
                color = ThemeHolder.colors.accent.resolve(currentComposer),
                textDecoration = TextDecoration.Underline
            )
        )
        // The listener is kept per onAction and sends OpenPasswordRecovery when the link is
        // tapped.
        val handler = remember(onAction) { LinkInteractionListener { onAction(AuthIntent.OpenPasswordRecovery) } }
        val string = stringResource(R.string.login_reset_password)
        val text = buildAnnotatedString {
            // Only the appended string sits inside the link annotation, so the whole visible text
            // is the clickable area and carries the link styles.
            withLink(LinkAnnotation.Clickable("", linkStyles, handler)) { append(string) }
        }
        BasicText(
            text,
            Modifier.padding(top = 8.dp)
                .testTag("LoginWithPasswordScreenTestTags.RESET_PASSWORD_BUTTON"),
            ThemeHolder.typography.link.textStyle,
        )
    }
}
