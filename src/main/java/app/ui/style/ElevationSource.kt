/*
 * Supplies one ElevationStyle; LazyFactoryHolderF backs it with a lazily created ProgressDefaults.
 */
package app.ui.style

import app.elevation.ElevationStyle

interface ElevationSource {
    val elevation: ElevationStyle
}
