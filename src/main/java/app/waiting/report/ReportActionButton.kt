package app.waiting.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navbar.NavBarBack
import app.payment.state.ScreenAction
import app.ui.theme.LocalContentFactory

@Composable
fun ReportActionButton(
    onAction: (ScreenAction) -> Unit
) {
    val style = LocalContentFactory.current.textFieldStyle
    NavBarBack(
        style = style, iconId = R.drawable.ic_close_24_osmium,
        onClick = remember(onAction) {
            { onAction(ScreenAction.CloseScreen) }
        }
    )
}
