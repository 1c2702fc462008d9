/*
 * Creates one SliderStyleProvider as the StyleSource on first read, without thread
 * synchronization, and gives an l1_2 a lambda reading it.
 */
package app.ui.style

import M.l1_2
import kotlin.LazyThreadSafetyMode

object LazyFactoryHolderW {
    val instanceLazy: Lazy<StyleSource> = lazy(LazyThreadSafetyMode.NONE) { SliderStyleProvider() }
    val instanceFactory = l1_2 { instanceLazy.value }
}
