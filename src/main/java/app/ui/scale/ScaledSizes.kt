package app.ui.scale

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTheme

/** Text sizes scaled by the theme's typography scale. */
object ScaledFontSize {
    fun of(theme: AppTheme, value: Float): TextUnit = (value * theme.typography.scale).sp
}

/** Line heights scaled like [ScaledFontSize]. */
object ScaledLineHeight {
    fun of(theme: AppTheme, value: Float): TextUnit = ScaledFontSize.of(theme, value)
}

/** Baseline distances scaled like [ScaledFontSize]. */
object ScaledSpacing {
    fun of(theme: AppTheme, value: Float): TextUnit = ScaledFontSize.of(theme, value)
}
