package app.action

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import auth.mvi.AuthIntent
import auth.mvi.AuthState
import app.lambda.SwitcherClickHandler
import app.serialization.MessageSerializer
import app.ui.layout.ScreenLayout
import app.ui.text2.AppIcon
import app.ui.text2.TextComposables
import app.ui.theme.ThemeHolder

/**
 * Composable entry points of the login screen. Each one opens a restart group and, when the
 * composer returns a scope, registers a way to run again with the same arguments.
 */
object LoginScreen {

    @JvmStatic
    fun showContent(state: AuthState, onAction: (AuthIntent) -> Unit, composer: Composer, changed: Int) {
        val startRestartGroup = composer.startRestartGroup(-1541456649)
        MessageSerializer.surface(
            false, composableLambda(
                startRestartGroup,
                1800745980,
                true,
                { innerComposer: Composer, flags: Int ->
                    if ((flags and 0xB) == 2 && innerComposer.skipping) {
                        innerComposer.skipToGroupEnd()
                    } else {
                        // Created on every pass, so the form always holds the latest state and
                        // callback.
                        val buttonContent = LoginFormContent(onAction, state)
                        ScreenLayout.inputFieldContainer(
                            Modifier.testTag("LoginWithPasswordScreenTestTags.ROOT"),
                            composableLambda(
                                innerComposer,
                                -1458240584,
                                true,
                                ResetPasswordContent(onAction)
                            ),
                            null, null, null, null, null,
                            composableLambda(
                                innerComposer,
                                986465551,
                                true,
                                buttonContent
                            ),
                            innerComposer, 12582966, 124
                        )
                    }
                }
            ), startRestartGroup, 48
        )
        val endRestartGroup = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { innerComposer, _ ->
                val changedFlags = updateChangedFlags(9)
                // A restart reuses the state and callback captured by this call.
                showContent(state, onAction, innerComposer, changedFlags)
            }
        }
    }

    @JvmStatic
    fun passwordToggleIcon(
        state: AuthState,
        modifier: Modifier,
        onAction: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val startRestartGroup = composer.startRestartGroup(1029334853)
        // With an empty password no icon is drawn, so there is nothing to toggle.
        if (state.password.length > 0) {
            val painter: Painter
            val iconRes: Int
            // Иконка зависит от того, скрыт ли сейчас пароль
            if (state.passwordIsMasked) {
                iconRes = 2131231782
            } else {
                iconRes = 2131231389
            }
            painter = painterResource(iconRes, startRestartGroup)
            val fg = ThemeHolder.colors.iconColor
            startRestartGroup.startReplaceableGroup(1284093415)
            // The click handler is recreated only when the flags or the composer report onAction
            // as changed. Otherwise the remembered one is reused.
            val invalid = ((changed and 0x380) xor 0x180) > 256 && startRestartGroup.changed(onAction) ||
                    (changed and 0x180) == 256
            var remembered = startRestartGroup.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = SwitcherClickHandler(onAction, 2).also(startRestartGroup::updateRememberedValue)
            }
            val clickHandler = remembered as () -> Unit
            startRestartGroup.endReplaceableGroup()
            AppIcon.icon(
                painter,
                null,
                modifier.clickable(onClick = clickHandler), fg, startRestartGroup, 56, 0
            )
        }
        val endRestartGroup = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            // Re-runs this icon with the same state, modifier and callback.
            endRestartGroup.updateScope(LoginFormUpdate(state, modifier, onAction, changed))
        }
    }

    @JvmStatic
    fun resetPasswordButton(onAction: (AuthIntent) -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        val startRestartGroup = composer.startRestartGroup(-160262770)
        // When the caller gave no information about onAction, it is compared by instance here and
        // the result is merged into dirty.
        if ((changed and 0xE) == 0) {
            val totalParts = if (startRestartGroup.changedInstance(onAction)) 4 else 2
            dirty = dirty or totalParts
        }
        // Skips drawing only when onAction is unchanged and the composer allows skipping.
        if ((dirty and 0xB) == 2 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            startRestartGroup.startReplaceableGroup(-1653778548)
            val builder = AnnotatedString.Builder()
            startRestartGroup.startReplaceableGroup(-1653777473)
            val linkStyles = TextLinkStyles(
                SpanStyle(
                    color = ThemeHolder.colors.linkColor.resolve(startRestartGroup),
                    textDecoration = TextDecoration.Underline
                )
            )
            startRestartGroup.startReplaceableGroup(-1685402589)
            // The link listener is rebuilt only when onAction changed by instance.
            val invalid = (dirty and 0xE) == 4
            var remembered = startRestartGroup.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = ResetPasswordLinkLambda(onAction)
                startRestartGroup.updateRememberedValue(remembered)
            }
            val handler = remembered as LinkInteractionListener
            startRestartGroup.endReplaceableGroup()
            // The link has an empty tag, and clicks are handled only by the listener.
            val index = builder.pushLink(LinkAnnotation.Clickable("", linkStyles, handler))
            try {
                val string = stringResource(2131951659, startRestartGroup)
                builder.append(string)
                Unit
            } finally {
                // Popping in finally keeps the builder's link scope balanced even if reading the
                // string throws.
                builder.pop(index)
            }
            startRestartGroup.endReplaceableGroup()
            val text = builder.toAnnotatedString()
            startRestartGroup.endReplaceableGroup()
            TextComposables.annotatedText(
                text,
                ThemeHolder.typography.link,
                Modifier.padding(top = 8.dp)
                    .testTag("LoginWithPasswordScreenTestTags.RESET_PASSWORD_BUTTON"),
                false,
                0L, 0, 0, false, startRestartGroup, 384, 1016
            )
        }
        val endRestartGroup = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ResetPasswordUpdate(onAction, changed))
        }
    }
}
