/*
 * Lazily creates one DefaultThemeProvider as the default ShapeSource. A static composition local,
 * read through LocalInputStyles, returns that instance where no provider supplies one.
 */
package app.ui.style

import androidx.compose.runtime.staticCompositionLocalOf
import kotlin.LazyThreadSafetyMode

object LazyFactoryHolderY {
    val instanceLazy: Lazy<ShapeSource> = lazy(LazyThreadSafetyMode.NONE) { DefaultThemeProvider() }
    val instanceFactory = staticCompositionLocalOf { instanceLazy.value }
}
