/*
 * Draws a PaymentState inside AppTheme(false) and ScreenScaffold: the close button goes in the top
 * bar, and the rest sits in a centred column. Whether a spinner or a button shows depends only on
 * state.buttonText. The texts in the state are resolved against the current Context, and every
 * click reaches the caller only through dispatch.
 */
package app.waiting.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.button2.Button
import app.payment.state.PaymentState
import app.payment.state.ScreenAction
import app.theme.AppTheme
import app.ui.scaffold.ScreenScaffold
import app.ui.style.LocalThemeSpec
import app.ui.text2.TextComposables.Text
import app.ui.theme.ThemeHolder
import progress.spinner.CircularProgressIndicator

/**
 * The waiting screen: the state's title and message, a spinner while only waiting, the state's
 * button (OnButtonClick) when it has one, and the close button (CloseScreen) while it may be
 * dismissed.
 */
@Composable
fun WaitingReportScreen(
    state: PaymentState,
    dispatch: (ScreenAction) -> Unit,
) {
    // Read once here; the title, message and button text below are all resolved against it.
    val context = LocalContext.current
    AppTheme(false) {
        ScreenScaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                if (state.dismissible) {
                    // A state that is not dismissible leaves the top bar empty, so it takes no
                    // height.
                    ReportActionButton(dispatch)
                }
            },
        ) {
            // Fills the scaffold's box; spacedBy with CenterVertically puts 12 dp between items
            // and centres the whole group vertically.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            ) {
                // The spinner and the button exclude each other: a null buttonText means the
                // screen is still waiting.
                if (state.buttonText == null) {
                    CircularProgressIndicator(ThemeHolder.colors.accent.resolve(currentComposer), Modifier.size(40.dp), 3.dp)
                }
                // The theme's title and body styles give the colour unless Text gets one, with the
                // surrounding content colour as the last choice.
                Text(state.title.resolve(context), ThemeHolder.typography.title)
                Text(state.message.resolve(context), ThemeHolder.typography.body)
                // Keying remember on dispatch keeps one ButtonClickAction across recompositions
                // until dispatch changes, so Button does not get a new click object each time.
                state.buttonText?.let { buttonText ->
                    Button(
                        title = buttonText.resolve(context),
                        onClick = remember(dispatch) { ButtonClickAction(dispatch) },
                        style = LocalThemeSpec.current.titleStyle,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
