package app.ui.theme

/** Identifies a variant of the theme's defaults. */
class ThemeKey(val id: Int)
