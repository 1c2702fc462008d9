/*
 * Holds one lazily created ComponentStyles2 as the shared ThemeSpec. It also holds a static
 * composition local that returns that instance where no provider supplies one.
 */
package app.ui.style

import androidx.compose.runtime.staticCompositionLocalOf
import kotlin.LazyThreadSafetyMode

object ThemeAccess {
    val instanceLazy = lazy(LazyThreadSafetyMode.NONE) { ComponentStyles2() }
    val instanceFactory = staticCompositionLocalOf { theme }

    val theme: ThemeSpec
        get() = instanceLazy.value
}
