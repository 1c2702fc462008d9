package app.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Contains the default values for creating a ripple effect using [RippleNodeFactory].
 */
object RippleDefaults {
    /** Local provider for the current [RippleConfiguration] which controls the color and alpha of the ripple. */
    val LocalRippleConfiguration: ProvidableCompositionLocal<RippleConfiguration> = compositionLocalOf {
        // hoverAlpha is initialised later in this object. This lambda must not run while
        // RippleDefaults is still being initialised.
        RippleConfiguration(Color.Black, hoverAlpha)
    }

    private val BoundedRippleInstance: RippleNodeFactory = RippleNodeFactory(true, Color.Unspecified)

    /** Ripple alpha of 0.08 for every interaction state; used by the default [RippleConfiguration]. */
    val hoverAlpha: RippleAlpha = RippleAlpha(0.08f, 0.08f, 0.08f, 0.08f)

    /** Ripple alpha of 0.06 for every interaction state. */
    val focusAlpha: RippleAlpha = RippleAlpha(0.06f, 0.06f, 0.06f, 0.06f)

    private val UnboundedRippleInstance: RippleNodeFactory = RippleNodeFactory(false, Color.Unspecified)

    /**
     * Returns a [RippleNodeFactory] that is bounded when bit 1 of [flags] is set. The ripple uses [color],
     * or the default color when bit 4 of [flags] is set. For the default color a shared instance is returned.
     */
    fun ripple(flags: Int, color: Color): RippleNodeFactory {
        // Bit 1 of flags selects bounded. For example, flags = 5 gives a bounded ripple with color
        // Color.Unspecified, ignoring the color argument.
        val bounded: Boolean = (flags and 1) != 0
        var rippleColor = color
        if ((flags and 4) != 0)
        {
            rippleColor = Color.Unspecified
        }
        if (rippleColor == Color.Unspecified)
        {
            // Only the unspecified color returns one of the two shared instances.
            return if (bounded) BoundedRippleInstance else UnboundedRippleInstance
        }

        // Any other color builds a new factory on every call.
        return RippleNodeFactory(bounded, rippleColor)
    }
}
