/*
 * Creates one AppThemeProvider as the SwitchStyleSource on first read, without thread
 * synchronization, and gives an l1_2 a lambda reading it.
 */
package app.ui.style

import M.l1_2
import kotlin.LazyThreadSafetyMode

object LazyFactoryHolderJ {
    val instanceLazy: Lazy<SwitchStyleSource> = lazy(LazyThreadSafetyMode.NONE) { AppThemeProvider() }
    val instanceFactory = l1_2 { instanceLazy.value }
}
