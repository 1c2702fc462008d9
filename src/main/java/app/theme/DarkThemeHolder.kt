package app.theme

import M.l1_2

/**
 * Holds whether the dark theme is in use.
 */
object DarkThemeHolder {
    /** Whether the dark theme is in use; `false` unless provided. */
    val LocalDarkTheme: l1_2<Boolean> = l1_2<Boolean> { false }
}
