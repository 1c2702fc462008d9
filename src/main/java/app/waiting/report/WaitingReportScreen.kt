package app.waiting.report

import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button2.Button
import app.button2.ButtonStyle2
import app.payment.state.PaymentState
import app.payment.state.ScreenAction
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import progress.spinner.CircularProgressIndicator
import progress.spinner.SpinnerStyle
import ru.dalvenix.R

private val Accent = Color(0xFF1E63D6)

private val White = ThemeColor(Color.White, Color.White)

private val ActionButtonStyle = ButtonStyle2(
    48.dp, 0.dp, 8.dp, 0.dp, 16.dp, 16.dp, 12.dp, 16.dp, ThemeColor(Accent, Accent), ThemeColor.Empty, White, White,
    White, White, White, ThemeTextStyle.Default, SpinnerStyle(20f, White, 2f), White, LinearEasing, null
)

/**
 * The waiting screen: the state's title and message, a spinner while only waiting, the state's
 * button (OnButtonClick) when it has one, and a close icon (CloseScreen) while it may be dismissed.
 */
@Composable
fun WaitingReportScreen(
    state: PaymentState,
    dispatch: (ScreenAction) -> Unit,
) {
    val context = LocalContext.current
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(16.dp)
    ) {
        if (state.dismissible) {
            Image(
                painter = painterResource(R.drawable.ic_close_24_osmium),
                contentDescription = stringResource(R.string.waiting_close),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(24.dp)
                    .clickable { dispatch(ScreenAction.CloseScreen) }
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (state.buttonText == null) {
                CircularProgressIndicator(Accent, Modifier.size(40.dp), 3.dp)
            }
            BasicText(
                text = state.title.resolve(context),
                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
            )
            BasicText(
                text = state.message.resolve(context),
                style = TextStyle(fontSize = 16.sp, color = Color(0xFF5B6166), textAlign = TextAlign.Center),
            )
            state.buttonText?.let { buttonText ->
                Button(
                    title = buttonText.resolve(context),
                    onClick = remember(dispatch) { OnDismissClick(dispatch) },
                    style = ActionButtonStyle,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
