/*
 * Composition local for TimeLineStyle with no default; reading it without a provided value throws.
 */
package timeline.style

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object TimeLineDefaults {
    val defaultStyle: ProvidableCompositionLocal<TimeLineStyle> = staticCompositionLocalOf {
        throw IllegalStateException("Default style is not implemented")
    }
}
