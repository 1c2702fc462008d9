package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Holds whether the dark theme is in use.
 */
object DarkThemeHolder {
    /** Whether the dark theme is in use; `false` unless provided. */
    val LocalDarkTheme: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
