package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.core.FastOutSlowInEasing
import app.button2.ButtonStyle2
import app.textfield.InputStyle
import progress.spinner.SpinnerStyle
import ru.dalvenix.R
import ui.closebutton.CloseButtonStyle

/**
 * The Compose screens' theme: light or dark colours for [content].
 */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        DarkThemeHolder.LocalDarkTheme provides darkTheme,
        content = content,
    )
}

/** The colours and control styles of the Compose screens. */
object AppStyles {
    val text = ThemeColor(Color(0xFF1A1A1A), Color(0xFFF2F2F2))
    val secondaryText = ThemeColor(Color(0xFF6E6E73), Color(0xFFA0A0A5))
    val accent = ThemeColor(Color(0xFF1E6FE8), Color(0xFF5B9BFF))
    val error = ThemeColor(Color(0xFFD93025), Color(0xFFFF6F6B))
    val divider = ThemeColor(Color(0xFFE5E5EA), Color(0xFF3A3A3C))
    private val surface = ThemeColor(Color(0xFFF2F2F7), Color(0xFF2C2C2E))
    private val white = ThemeColor(Color.White, Color.White)

    fun textStyle(size: Int, color: ThemeColor = text, weight: FontWeight? = null) = ThemeTextStyle(
        color, null, size.sp, (size + 6).sp, weight, null, null, Float.NaN, TextUnit.Unspecified, TextUnit.Unspecified,
    )

    val title = textStyle(24, weight = FontWeight.Bold)
    val body = textStyle(16)
    val label = textStyle(14, secondaryText)
    val link = textStyle(14, accent)
    val errorText = textStyle(13, error)

    private fun button(background: ThemeColor, title: ThemeColor) = ButtonStyle2(
        48.dp, 0.dp, 8.dp, 0.dp, 16.dp, 16.dp, 12.dp, 16.dp, background, surface, title, secondaryText,
        title, secondaryText, title, textStyle(16, title, FontWeight.Medium), SpinnerStyle(20f, title, 2f), secondaryText,
        FastOutSlowInEasing, null,
    )

    val primaryButton = button(accent, white)
    val secondaryButton = button(ThemeColor.Empty, accent)

    val input = InputStyle(
        body, textStyle(16, secondaryText), InputStyle.ColorValues(secondaryText), InputStyle.ColorValues(text),
        12.dp, 12.dp, 14.dp, 14.dp, DpOffset(0.dp, 0.dp), DpSize(40.dp, 40.dp), DpSize(40.dp, 40.dp),
        InputStyle.ColorValues(surface), RoundedCornerShape(8.dp), InputStyle.ColorValues(accent),
        InputStyle.ColorValues(ThemeColor.Empty, errorColor = error), 1.dp, 48.dp, SpinnerStyle(20f, accent, 2f),
        InputStyle.ColorValues(secondaryText), InputStyle.ColorValues(secondaryText),
        CloseButtonStyle(24f, secondaryText, R.drawable.ic_input_clear),
    )
}
