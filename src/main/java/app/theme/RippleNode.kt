package app.theme

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Dp

/**
 * Ripple that draws in [colorSource]'s colour, or, while that is unspecified, in the colour and
 * alpha of the nearest [RippleConfiguration].
 */
class RippleNode(
    private val interactionSource: InteractionSource,
    private val bounded: Boolean,
    val colorSource: ColorProducer
) : DelegatingNode(), CompositionLocalConsumerModifierNode {

    override fun onAttach() {
        delegate(
            createRippleModifierNode(
                interactionSource,
                bounded,
                Dp.Unspecified,
                RippleColorSource(this)
            ) { currentValueOf(RippleDefaults.LocalRippleConfiguration).rippleAlpha }
        )
    }
}
