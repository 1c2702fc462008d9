package app.theme

import K.C_2
import f0.I_2

/**
 * Supplies the ripple color of [rippleNode], falling back to the color of the local [RippleConfiguration].
 */
class RippleColorSource(val rippleNode: C_2) : I_2 {

    override fun a(): Long {
        val color = rippleNode.v.a()

        // 16L marks an unspecified color.
        if (color == 16L) {
            // If the node's own color is unspecified, the color of the nearest RippleConfiguration
            // is used instead.
            return (x0.g_2.a(rippleNode, RippleDefaults.LocalRippleConfiguration) as RippleConfiguration).color
        }

        return color
    }
}
