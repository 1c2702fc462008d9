/*
 * A static composition local with no default, so reading it without an enclosing provider throws
 * IllegalStateException.
 */
package gallery

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object GalleryStyleDefaults {
    val defaultStyle: ProvidableCompositionLocal<GalleryStyle> =
        staticCompositionLocalOf { throw IllegalStateException("Default style not implemented") }
}
