/*
 * Shares one DefaultIconSet, created on the first read of icons without thread synchronization.
 * Loading the object also passes a lambda that reads icons to z_2.c.
 */
package app.ui.style

import M.z_2
import kotlin.LazyThreadSafetyMode

object IconAccess {
    private val instanceLazy: Lazy<IconSetSource> = lazy(LazyThreadSafetyMode.NONE) { DefaultIconSet() }

    val icons: IconSetSource
        get() = instanceLazy.value

    // The returned value is not kept.
    init {
        z_2.c { icons }
    }
}
