package app.theme

import L.c_2
import f0.G_2

/**
 * Configuration for component ripple effects.
 *
 * @param color The color to draw the ripple in.
 * @param rippleAlpha The alpha to be applied to the [color].
 */
class RippleConfiguration(val color: Long, val rippleAlpha: c_2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RippleConfiguration) {
            return false
        }
        // Both the color and rippleAlpha must match. These are the same two fields hashCode
        // combines.
        if (!G_2.c(color, other.color)) {
            return false
        }
        if (rippleAlpha != other.rippleAlpha) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The result is the rippleAlpha hash plus 31 times the color hash, so equal configurations
        // hash alike.
        return rippleAlpha.hashCode() + color.hashCode() * 31
    }

    override fun toString(): String {
        return "RippleConfiguration(color=${G_2.i(color)}, rippleAlpha=$rippleAlpha)"
    }
}
