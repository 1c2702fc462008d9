/*
 * Creates one SwitchDefaults as the ChipStyleSource on first read, without thread synchronization,
 * and gives an l1_2 a lambda reading it.
 */
package app.ui.style

import M.l1_2
import kotlin.LazyThreadSafetyMode

object LazyFactoryHolderI {
    val instanceLazy: Lazy<ChipStyleSource> = lazy(LazyThreadSafetyMode.NONE) { SwitchDefaults() }
    val instanceFactory = l1_2 { instanceLazy.value }
}
