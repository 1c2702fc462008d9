/*
 * A navigation bar back control with a close icon that dispatches ScreenAction.CloseScreen when
 * tapped.
 */
package app.waiting.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navbar.LocalNavBarStyle
import app.navbar.NavBarBack
import app.payment.state.ScreenAction
import ru.dalvenix.R

@Composable
fun ReportActionButton(
    onAction: (ScreenAction) -> Unit
) {
    val style = LocalNavBarStyle.current
    // The lambda is remembered with onAction as its key, so recompositions reuse one instance
    // until the callback changes.
    NavBarBack(
        style = style, backIconRes = R.drawable.ic_close_24_osmium,
        onBackClick = remember(onAction) {
            { onAction(ScreenAction.CloseScreen) }
        }
    )
}
