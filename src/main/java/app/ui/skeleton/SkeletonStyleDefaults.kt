/*
 * Composition local with no fallback: reading it without a provided SkeletonStyle throws
 * IllegalStateException.
 */
package app.ui.skeleton

import androidx.compose.runtime.staticCompositionLocalOf

object SkeletonStyleDefaults {
    val defaultStyle = staticCompositionLocalOf<SkeletonStyle> {
        throw IllegalStateException("Default style is not implemented")
    }
}
