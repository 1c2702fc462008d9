package app.action

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.text.ErrorMessage
import app.ui.text2.TextComposables
import app.ui.theme.ThemeHolder

/** An error message under a field or a form, in the theme's error colour. */
@Composable
fun ErrorText(message: ErrorMessage, modifier: Modifier = Modifier) {
    TextComposables.Text(
        text = message.resolve(LocalContext.current),
        style = ThemeHolder.typography.label,
        modifier = modifier,
        color = ThemeHolder.colors.error.resolve(currentComposer),
    )
}
