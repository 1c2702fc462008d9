package app.ui.text2

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.theme.ThemeColorHolder
import app.theme.ThemeTextStyle

/**
 * Texts in a theme style. The colour is [Text]'s color when given, else the style's colour, else
 * the content colour of the surrounding theme.
 */
object TextComposables {

    @Composable
    fun Text(
        text: String,
        style: ThemeTextStyle,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
    ) {
        BasicText(text, modifier, textStyle(style, color))
    }

    /** A text with spans and links; link clicks go to the listeners of its link annotations. */
    @Composable
    fun AnnotatedText(
        text: AnnotatedString,
        style: ThemeTextStyle,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
    ) {
        BasicText(text, modifier, textStyle(style, color))
    }

    @Composable
    private fun textStyle(style: ThemeTextStyle, color: Color): TextStyle {
        var resolved = color
        if (!resolved.isSpecified) resolved = style.color.resolve(currentComposer)
        if (!resolved.isSpecified) resolved = ThemeColorHolder.LocalThemeColor.current.resolve(currentComposer)
        return style.textStyle.copy(color = resolved)
    }
}
