package app.theme2

import androidx.compose.ui.graphics.Color
import app.theme.ThemeColor

/**
 * A theme colour from two palette values (packed colours as [app.graphics.Argb] gives them): one
 * for the light and one for the dark theme.
 */
internal fun tokenColor(light: Long, dark: Long): ThemeColor =
    ThemeColor(Color(light.toULong()), Color(dark.toULong()))
