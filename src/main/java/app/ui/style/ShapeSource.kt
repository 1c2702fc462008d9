package app.ui.style

import androidx.compose.runtime.ProvidableCompositionLocal

import app.textfield.InputStyle

/**
 * DefaultThemeProvider implements this and is created lazily in LazyFactoryHolderY.
 */
interface ShapeSource {
    val shape: InputStyle
}

/**
 * The theme's input-field styles; by default the one [DefaultThemeProvider] from
 * [LazyFactoryHolderY].
 */
val LocalInputStyles: ProvidableCompositionLocal<ShapeSource>
    get() = LazyFactoryHolderY.instanceFactory
