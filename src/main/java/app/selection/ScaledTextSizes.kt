package app.selection

import androidx.compose.ui.unit.TextUnit
import app.ui.scale.ScaledFontSize
import app.ui.theme.AppTheme

/** Text sizes of button titles, scaled like [ScaledFontSize]. */
object FontSizeLookup {
    fun lookup(theme: AppTheme, value: Float): TextUnit = ScaledFontSize.of(theme, value)
}

/** The same text sizes under the name the chip table uses. */
object TextSizeResolver {
    fun resolve(theme: AppTheme, value: Float): TextUnit = ScaledFontSize.of(theme, value)
}

/** Line heights of button titles, scaled like [ScaledFontSize]. */
object ContentPaddingResolver {
    fun lookup(theme: AppTheme, value: Float): TextUnit = ScaledFontSize.of(theme, value)

    fun resolve(theme: AppTheme, value: Float): TextUnit = lookup(theme, value)
}

/** Baseline distances of button titles, scaled like [ScaledFontSize]. */
object SpacingLookup {
    fun lookup(theme: AppTheme, value: Float): TextUnit = ScaledFontSize.of(theme, value)
}

/** The same baseline distances under the name the chip table uses. */
object SpacingResolver {
    fun resolve(theme: AppTheme, value: Float): TextUnit = ScaledFontSize.of(theme, value)
}
