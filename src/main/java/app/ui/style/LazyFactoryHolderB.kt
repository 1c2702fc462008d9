/*
 * Creates one DefaultButtonStyle as the ButtonStyleSource on first read, without thread
 * synchronization, and gives an l1_2 a lambda reading it.
 */
package app.ui.style

import M.l1_2
import kotlin.LazyThreadSafetyMode

object LazyFactoryHolderB {
    val instanceLazy: Lazy<ButtonStyleSource> = lazy(LazyThreadSafetyMode.NONE) { DefaultButtonStyle() }
    val instanceFactory = l1_2 { instanceLazy.value }
}
