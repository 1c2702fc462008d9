/*
 * Builds one RippleNode per interaction source from the fixed bounded flag and a ColorProducer
 * that returns this factory's color. Equality, hashing and the text form depend only on bounded
 * and color, so a new RippleNodeFactory(true, Color.Unspecified) equals the shared bounded
 * instance held by RippleDefaults.
 */
package app.theme

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNode

/**
 * Creates ripple nodes that are [bounded] or not and draw in [color].
 */
class RippleNodeFactory(val bounded: Boolean, val color: Color) : IndicationNodeFactory {

    override fun create(interactionSource: InteractionSource): DelegatableNode {
        // The producer returns the color fixed at construction, Color.Unspecified included, every
        // time it is called.
        val colorSource = ColorProducer { color }
        return RippleNode(interactionSource, bounded, colorSource)
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)
        {
            return true
        }

        if(other !is RippleNodeFactory)
        {
            return false
        }

        if(bounded != other.bounded)
        {
            return false
        }

        if(color != other.color)
        {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Float.NaN's hash fills a radius slot that matches the constant Dp.Unspecified text in
        // toString; it never changes, so only bounded and color vary the result.
        val h: Int = (this.bounded.hashCode() * 31 + Float.NaN.hashCode()) * 31
        return this.color.hashCode() + h
    }

    override fun toString(): String {
        var sb: StringBuilder = StringBuilder("RippleNodeFactory(bounded=")
        sb = sb.append(this.bounded)
        sb = sb.append(", radius=")
        sb = sb.append("Dp.Unspecified")
        sb = sb.append(", color=")
        sb = sb.append(color)
        sb = sb.append(')')
        return sb.toString()
    }
}
