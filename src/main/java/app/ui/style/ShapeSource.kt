package app.ui.style

import app.textfield.InputStyle

/**
 * DefaultThemeProvider implements this and is created lazily in LazyFactoryHolderY.
 */
interface ShapeSource {
    val shape: InputStyle
}
