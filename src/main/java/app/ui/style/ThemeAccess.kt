package app.ui.style

import M.l1_2
import kotlin.LazyThreadSafetyMode

object ThemeAccess {
    val instanceLazy = lazy(LazyThreadSafetyMode.NONE) { ComponentStyles2() }
    /**
     * The factory goes through theme, so both return the same lazy instance.
     */
    val instanceFactory = l1_2 { theme }

    val theme: ThemeSpec
        get() = instanceLazy.value
}
