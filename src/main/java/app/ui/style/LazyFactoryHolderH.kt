/*
 * Creates one DefaultCardStyle as the CardStyleSource on first read, without thread
 * synchronization, and gives an l1_2 a lambda reading it.
 */
package app.ui.style

import M.l1_2
import kotlin.LazyThreadSafetyMode

object LazyFactoryHolderH {
    val instanceLazy: Lazy<CardStyleSource> = lazy(LazyThreadSafetyMode.NONE) { DefaultCardStyle() }
    val instanceFactory = l1_2 { instanceLazy.value }
}
