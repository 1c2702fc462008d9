/*
 * Creates one ButtonStyleProvider as the ComponentStyles on first read, without thread
 * synchronization, and gives an l1_2 a lambda reading it.
 */
package app.ui.style

import M.l1_2
import kotlin.LazyThreadSafetyMode

object LazyFactoryHolderU {
    val instanceLazy: Lazy<ComponentStyles> = lazy(LazyThreadSafetyMode.NONE) { ButtonStyleProvider() }
    val instanceFactory = l1_2 { instanceLazy.value }
}
