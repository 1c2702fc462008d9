/*
 * Holds a text node's content and layout values, with equals and hashCode covering all fourteen
 * constructor properties.
 */
package layout.tree

import D1.c_2
import I3.b_2
import M0.Q_2
import f0.d0_2
import f0.e0_2

class TextNode(
    val text: String,
    val items: List<Any?>,
    val maxLines: Int,
    val startStyle: c_2?,
    val startSize: Float,
    val endStyle: c_2?,
    val endSize: Float,
    val lineHeight: Float,
    val alignment: Int,
    val direction: Int,
    val letterSpacing: Float,
    val indent: Float,
    val leftPadding: Float,
    val rightPadding: Float,
) : Node() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass makes an object of any other class unequal, including other Node
        // types.
        if (other == null || javaClass != other.javaClass) return false
        other as TextNode
        if (text != other.text) return false
        if (startStyle != other.startStyle) return false
        // Float fields use IEEE comparison, so two distinct nodes holding NaN in the same float
        // field are unequal, while 0.0 and -0.0 compare equal.
        if (startSize != other.startSize) return false
        if (endStyle != other.endStyle) return false
        if (endSize != other.endSize) return false
        if (lineHeight != other.lineHeight) return false
        if (!d0_2.a(alignment, other.alignment)) return false
        if (!e0_2.a(direction, other.direction)) return false
        if (letterSpacing != other.letterSpacing) return false
        if (indent != other.indent) return false
        if (leftPadding != other.leftPadding) return false
        if (rightPadding != other.rightPadding) return false
        if (maxLines != other.maxLines) return false
        // items is compared with List equality, element by element in order.
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step folds one field into result and multiplies by 31, starting from text. maxLines
        // is added last without a multiply.
        var result = text.hashCode() * 31
        result = (items.hashCode() + result) * 31
        result = (result + (startStyle?.hashCode() ?: 0)) * 31
        result = b_2.a(startSize, result, 31)
        result = (result + (endStyle?.hashCode() ?: 0)) * 31
        result = b_2.a(endSize, result, 31)
        result = b_2.a(lineHeight, result, 31)
        result = Q_2.b(alignment, result, 31)
        result = Q_2.b(direction, result, 31)
        result = b_2.a(letterSpacing, result, 31)
        result = b_2.a(indent, result, 31)
        result = b_2.a(leftPadding, result, 31)
        result = b_2.a(rightPadding, result, 31)
        return Integer.hashCode(maxLines) + result
    }
}
