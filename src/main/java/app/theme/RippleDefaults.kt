package app.theme

import L.c_2
import M.M_2
import f0.G_2

/**
 * Contains the default values for creating a ripple effect using [RippleNodeFactory].
 */
object RippleDefaults {
    /** Local provider for the current [RippleConfiguration] which controls the color and alpha of the ripple. */
    val LocalRippleConfiguration: M_2<RippleConfiguration> = M_2<RippleConfiguration> {
        // hoverAlpha is initialised later in this object. This lambda must not run while
        // RippleDefaults is still being initialised.
        RippleConfiguration(G_2.c, hoverAlpha)
    }

    private val BoundedRippleInstance: RippleNodeFactory = RippleNodeFactory(true, G_2.g)

    /** Ripple alpha of 0.08 for every interaction state; used by the default [RippleConfiguration]. */
    val hoverAlpha: c_2 = c_2(0.08f, 0.08f, 0.08f, 0.08f)

    /** Ripple alpha of 0.06 for every interaction state. */
    val focusAlpha: c_2 = c_2(0.06f, 0.06f, 0.06f, 0.06f)

    private val UnboundedRippleInstance: RippleNodeFactory = RippleNodeFactory(false, G_2.g)

    /**
     * Returns a [RippleNodeFactory] that is bounded when bit 1 of [flags] is set. The ripple uses [color],
     * or the default color when bit 4 of [flags] is set. For the default color a shared instance is returned.
     */
    fun ripple(flags: Int, color: Long): RippleNodeFactory {
        // Bit 1 of flags selects bounded. For example, flags = 5 gives a bounded ripple with color
        // G_2.g, ignoring the color argument.
        val bounded: Boolean = (flags and 1) != 0
        var rippleColor = color
        if ((flags and 4) != 0)
        {
            rippleColor = G_2.g
        }
        if (V0.f_2.a(Float.NaN, Float.NaN) && G_2.c(rippleColor, G_2.g))
        {
            // Only the G_2.g color returns one of the two shared instances.
            return if (bounded) BoundedRippleInstance else UnboundedRippleInstance
        }

        // Any other color builds a new factory on every call.
        return RippleNodeFactory(bounded, rippleColor)
    }
}
