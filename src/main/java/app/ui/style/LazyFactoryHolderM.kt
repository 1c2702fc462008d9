/*
 * Creates one TextFieldDefaults as the IndicatorStyleSource on first read, without thread
 * synchronization, and gives an l1_2 a lambda reading it.
 */
package app.ui.style

import M.l1_2
import kotlin.LazyThreadSafetyMode

object LazyFactoryHolderM {
    val instanceLazy: Lazy<IndicatorStyleSource> = lazy(LazyThreadSafetyMode.NONE) { TextFieldDefaults() }
    val instanceFactory = l1_2 { instanceLazy.value }
}
