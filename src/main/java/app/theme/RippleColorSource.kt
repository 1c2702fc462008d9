package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.currentValueOf

/**
 * Supplies the ripple color of [rippleNode], falling back to the color of the local [RippleConfiguration].
 */
class RippleColorSource(val rippleNode: RippleNode) : ColorProducer {

    override fun invoke(): Color {
        val color = rippleNode.colorSource()

        if (color == Color.Unspecified) {
            // If the node's own color is unspecified, the color of the nearest RippleConfiguration
            // is used instead.
            return rippleNode.currentValueOf(RippleDefaults.LocalRippleConfiguration).color
        }

        return color
    }
}
