package app.action

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.text.ErrorMessage
import app.theme.AppStyles

/** An error line under a field or a form. */
@Composable
fun ErrorText(message: ErrorMessage, modifier: Modifier = Modifier) {
    val style = AppStyles.errorText
    BasicText(
        message.resolve(LocalContext.current),
        modifier,
        style.textStyle.copy(color = style.color.resolve(currentComposer)),
    )
}

/** A text in one of the theme's text styles. */
@Composable
fun ThemeText(text: String, style: app.theme.ThemeTextStyle, modifier: Modifier = Modifier) {
    BasicText(text, modifier, style.textStyle.copy(color = style.color.resolve(currentComposer)))
}
