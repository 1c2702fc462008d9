/*
 * Keeps one TabDefaults as the shared DividerStyleSource, created on the first read of colors
 * without thread synchronization. It also holds an l1_2 built from a lambda that reads colors.
 */
package app.ui.style

import M.l1_2
import kotlin.LazyThreadSafetyMode

object ColorAccess {
    private val instanceLazy = lazy(LazyThreadSafetyMode.NONE) { TabDefaults() }
    private val instanceFactory = l1_2 { colors }

    val colors: DividerStyleSource
        get() = instanceLazy.value

    val factory: l1_2<DividerStyleSource>
        get() = instanceFactory
}
