/*
 * Creates one ButtonDefaults as the TypographySource on first read, without thread
 * synchronization, and gives an l1_2 a lambda reading it.
 */
package app.ui.style

import M.l1_2
import kotlin.LazyThreadSafetyMode

object LazyFactoryHolderA {
    val instanceLazy: Lazy<TypographySource> = lazy(LazyThreadSafetyMode.NONE) { ButtonDefaults() }
    val instanceFactory = l1_2 { instanceLazy.value }
}
