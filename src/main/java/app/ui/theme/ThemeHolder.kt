package app.ui.theme

import app.service.DefaultServiceModule

internal object ThemeHolder {

    val shapeDefaults = ThemeKey(0)
    /**
     * The theme; current(), colors and typography read it. It is set before zeroSpacing, whose
     * Typography reads the fonts and weights through current().
     */
    val iconTheme = DefaultServiceModule
    val typographyValues = DefaultServiceModule
    /**
     * zeroSpacing is a fresh Typography, so loading ThemeHolder runs its init.
     */
    val zeroSpacing = Typography()

    fun current(): AppTheme = iconTheme

    val colors: ThemeColors
        get() = iconTheme.colors

    val typography: ThemeTypography
        get() = iconTheme.typography
}
