package app.auth.requestcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import app.auth.AuthAction
import app.auth.RequestCodeState
import app.ui.style.LocalInputStyles
import app.ui.style.LocalThemeSpec
import app.ui.text2.TextComposables
import app.ui.theme.ThemeHolder
import app.theme.AppTheme
import app.ui.scaffold.ScreenScaffold
import app.navbar.NavBarBack
import ru.dalvenix.R

/**
 * Root of the screen. AppTheme wraps ScreenScaffold, which receives RequestOtpTopBar,
 * SignInHintText and RequestOtpContent. Only the content reads state, while onAction
 * reaches all three.
 */
@Composable
fun RequestOtpScreen(state: RequestCodeState, onAction: (AuthAction) -> Unit) {
    AppTheme(false) {
        ScreenScaffold(
            Modifier,
            topBar = { RequestOtpTopBar(onAction) },
            bottomBar = { SignInHintText(onAction) },
        ) {
            RequestOtpContent(state, onAction)
        }
    }
}

/** The close button; it sends a back-press. */
@Composable
fun RequestOtpTopBar(onAction: (AuthAction) -> Unit) {
    NavBarBack(
        Modifier.testTag("RequestOtpScreenTestTags.CLOSE_BUTTON"),
        backIconRes = R.drawable.ic_close,
        onBackClick = remember(onAction) { CloseClickAction(onAction) },
    )
}

/**
 * One row holding the label text between two dividers.
 */
@Composable
fun OtpFooterRow() {
    Row(Modifier.fillMaxWidth().padding(vertical = 20.dp), verticalAlignment = Alignment.CenterVertically) {
        val dividerColor = ThemeHolder.colors.divider.resolve(currentComposer)
        // Both dividers get an identical weight, so they split the row's leftover
        // width equally on either side of the label.
        Box(Modifier.weight(1f).height(1.dp).background(dividerColor))
        TextComposables.Text(stringResource(R.string.request_code_or), ThemeHolder.typography.label, Modifier.padding(horizontal = 16.dp))
        Box(Modifier.weight(1f).height(1.dp).background(dividerColor))
    }
}

/**
 * Builds one annotated string in this order: the plain agreement text, a range tied to
 * TermsLinkListener, a space, then a range tied to PrivacyLinkListener. Both ranges use the accent
 * color.
 */
@Composable
fun SignInHintText(onAction: (AuthAction) -> Unit) {
    val accent = ThemeHolder.colors.accent.resolve(currentComposer)
    val linkStyles = TextLinkStyles(SpanStyle(color = accent))
    val termsLink = remember(onAction) { TermsLinkListener(onAction) }
    val privacyLink = remember(onAction) { PrivacyLinkListener(onAction) }
    val agreementText = stringResource(R.string.request_code_agreement)
    val termsText = stringResource(R.string.request_code_terms_link)
    val privacyText = stringResource(R.string.request_code_privacy_link)
    val text = buildAnnotatedString {
        append("$agreementText ")
        withLink(LinkAnnotation.Clickable("", linkStyles, termsLink)) { append(termsText) }
        // The space is appended after the first range closes and before the second opens, so it
        // belongs to neither range.
        append(" ")
        withLink(LinkAnnotation.Clickable("", linkStyles, privacyLink)) { append(privacyText) }
    }
    TextComposables.AnnotatedText(text, ThemeHolder.typography.label, Modifier.padding(24.dp))
}
