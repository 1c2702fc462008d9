package app.theme

import M.M_2

/**
 * Holds the current local theme color, provided by [ThemeProvider].
 */
object ThemeColorHolder {
    /** The current local theme color, provided by [ThemeProvider]. */
    val LocalThemeColor: M_2<ThemeColor> = M_2<ThemeColor> { ThemeColor.Default }
}
