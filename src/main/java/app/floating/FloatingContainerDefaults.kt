/*
 * Holds a static composition local for the floating container style whose fallback factory throws,
 * so a style has to be provided above any reader in the composition.
 */
package app.floating

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

internal object FloatingContainerDefaults {
    class DefaultStyleFactory : () -> FloatingContainerStyle {
        override fun invoke(): FloatingContainerStyle {
            throw IllegalStateException("Default style not implemented")
        }

        companion object {
            val DEFAULT_INSTANCE: () -> FloatingContainerStyle = DefaultStyleFactory()
        }
    }

    /**
     * Because the local is static, reads are not tracked, and a newly provided style recomposes
     * the whole subtree below the provider.
     */
    val LocalFloatingContainerStyle: ProvidableCompositionLocal<FloatingContainerStyle> =
        staticCompositionLocalOf(DefaultStyleFactory.DEFAULT_INSTANCE)
}
