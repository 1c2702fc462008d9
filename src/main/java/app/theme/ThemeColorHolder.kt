package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Holds the current local theme color, provided by [ThemeProvider].
 */
object ThemeColorHolder {
    /** The current local theme color, provided by [ThemeProvider]. */
    val LocalThemeColor: ProvidableCompositionLocal<ThemeColor> = compositionLocalOf { ThemeColor.Default }
}
