/*
 * Creates one CardDefaults as the TextFieldSource on first read, without synchronization, and
 * gives an l1_2 a lambda reading it.
 */
package app.ui.style

import M.l1_2
import kotlin.LazyThreadSafetyMode

object LazyFactoryHolderC {
    val instanceLazy: Lazy<TextFieldSource> = lazy(LazyThreadSafetyMode.NONE) { CardDefaults() }
    val instanceFactory = l1_2 { instanceLazy.value }
}
