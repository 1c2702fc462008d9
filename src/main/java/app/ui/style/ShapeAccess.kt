package app.ui.style

import M.z_2
import kotlin.LazyThreadSafetyMode

object ShapeAccess {
    /**
     * NONE mode takes no lock, so the first read should happen on one thread.
     */
    val instanceLazy: Lazy<SurfaceStyleSource> = lazy(LazyThreadSafetyMode.NONE) { DialogDefaults() }

    // The returned value is not kept.
    init {
        z_2.c {
            instanceLazy.value
        }
    }
}
