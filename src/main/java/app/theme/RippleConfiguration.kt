package app.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

/**
 * Configuration for component ripple effects.
 *
 * @param color The color to draw the ripple in.
 * @param rippleAlpha The alpha to be applied to the [color].
 */
class RippleConfiguration(val color: Color, val rippleAlpha: RippleAlpha) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RippleConfiguration) {
            return false
        }
        // Both the color and rippleAlpha must match. These are the same two fields hashCode
        // combines.
        if (color != other.color) {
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
        return "RippleConfiguration(color=$color, rippleAlpha=$rippleAlpha)"
    }
}
