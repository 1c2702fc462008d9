package app.ui.style

/**
 * ComponentStyles2 supplies all five text styles through ThemeAccess.theme.
 */
interface ThemeSpec : TextStyleSource, TextStyleSourceExtra, ColorSource
