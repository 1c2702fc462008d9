/*
 * Creates one ProgressDefaults as the ElevationSource on first read, without thread
 * synchronization, and gives an l1_2 a lambda reading it.
 */
package app.ui.style

import M.l1_2
import kotlin.LazyThreadSafetyMode

object LazyFactoryHolderF {
    val instanceLazy: Lazy<ElevationSource> = lazy(LazyThreadSafetyMode.NONE) { ProgressDefaults() }
    val instanceFactory = l1_2 { instanceLazy.value }
}
