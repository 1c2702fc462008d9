package app.ui.style

import M.l1_2
import kotlin.LazyThreadSafetyMode

object LazyFactoryHolderY {
    /**
     * NONE mode takes no lock, so the first read should happen on one thread.
     */
    val instanceLazy: Lazy<ShapeSource> = lazy(LazyThreadSafetyMode.NONE) { DefaultThemeProvider() }
    val instanceFactory = l1_2 { instanceLazy.value }
}
