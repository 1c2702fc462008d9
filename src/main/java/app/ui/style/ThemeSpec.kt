package app.ui.style

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * ComponentStyles2 supplies all five text styles through ThemeAccess.theme.
 */
interface ThemeSpec : TextStyleSource, TextStyleSourceExtra, ColorSource

/** The theme's button styles; by default the one [ComponentStyles2] from [ThemeAccess]. */
val LocalThemeSpec: ProvidableCompositionLocal<ThemeSpec>
    get() = ThemeAccess.instanceFactory
