package app.ui.theme

import app.service.DefaultServiceModule

internal object ThemeHolder {

    val shapeDefaults = ThemeKey(0)
    val iconTheme = MapFunction
    val typographyValues = DefaultServiceModule
    /**
     * zeroSpacing is a fresh Typography, so loading ThemeHolder runs its init.
     */
    val zeroSpacing = Typography()
}
