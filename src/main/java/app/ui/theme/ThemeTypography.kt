package app.ui.theme

/** The text styles screens use, by role, taken from the theme's [Typography]. */
class ThemeTypography internal constructor(typography: Typography) {
    val title = typography.titleMedium
    val body = typography.bodyLarge
    val label = typography.caption
    val link = typography.labelLarge

    /** Factor the style tables apply to their text sizes. */
    val scale = 1f
}
