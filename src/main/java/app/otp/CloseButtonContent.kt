package app.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.navbar.NavBarBack
import otplogin.contract.LoginEvent
import ru.dalvenix.R

/** The code screen's close button. */
@Composable
fun ScreenTopBar(onAction: (LoginEvent) -> Unit) {
    // A new CloseEventSender is built only when onAction changes, so the button keeps a
    // stable click callback between recompositions.
    val onClose = remember(onAction) { CloseEventSender(onAction) }
    NavBarBack(Modifier.testTag("OtpLoginScreenTestTags.CLOSE_BUTTON"), backIconRes = R.drawable.ic_close, onBackClick = onClose)
}
