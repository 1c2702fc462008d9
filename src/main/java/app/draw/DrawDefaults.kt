/*
 * Holds a shared default density with density and font scale both 1.
 */
package app.draw

import androidx.compose.ui.unit.Density

object DrawDefaults {
    val defaultDensity = Density(1f, 1f)
}
