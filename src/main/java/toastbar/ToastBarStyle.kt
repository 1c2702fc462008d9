/*
 * Holds the text and button styles, colors, paddings and Float dimensions of a toast bar, with
 * value equality, a hash and a readable string built from all 15 properties. Float properties are
 * compared through V0.f_2.a and printed through V0.f_2.b, while hashCode uses Float.hashCode. A
 * new property must be added to equals, hashCode and toString together so the three stay in step.
 */
package toastbar

import app.button2.ButtonStyle2
import app.serialization.Padding
import app.theme.ThemeColor
import app.theme.ThemeTextStyle

class ToastBarStyle(
    val textStyle: ThemeTextStyle,
    val buttonStyle: ButtonStyle2,
    val backgroundColor: ThemeColor,
    val contentColor: ThemeColor,
    val cornerRadius: Float,
    val textHorizontalOffset: Float,
    val textVerticalOffset: Float,
    val padding: Padding,
    val margin: Padding,
    val leftItemToTextPadding: Float,
    val rightItemToTextHorizontalPadding: Float,
    val rightItemToTextVerticalPadding: Float,
    val leftItemHorizontalOffset: Float,
    val rightItemHorizontalOffset: Float,
    val textPaddingBottom: Float
) {
    /**
     * Returns false at the first differing property; the reference check lets an object equal
     * itself without comparing any property.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToastBarStyle) return false
        if (textStyle != other.textStyle) return false
        if (buttonStyle != other.buttonStyle) return false
        if (backgroundColor != other.backgroundColor) return false
        if (contentColor != other.contentColor) return false
        // Float properties go through V0.f_2.a instead of !=, so any two values it treats as equal
        // must also produce the same hash below.
        if (!V0.f_2.a(cornerRadius, other.cornerRadius)) return false
        if (!V0.f_2.a(textHorizontalOffset, other.textHorizontalOffset)) return false
        if (!V0.f_2.a(textVerticalOffset, other.textVerticalOffset)) return false
        if (padding != other.padding) return false
        if (margin != other.margin) return false
        if (!V0.f_2.a(
                leftItemToTextPadding,
                other.leftItemToTextPadding
            )
        ) return false
        if (!V0.f_2.a(
                rightItemToTextHorizontalPadding,
                other.rightItemToTextHorizontalPadding
            )
        ) return false
        if (!V0.f_2.a(
                rightItemToTextVerticalPadding,
                other.rightItemToTextVerticalPadding
            )
        ) return false
        if (!V0.f_2.a(
                leftItemHorizontalOffset,
                other.leftItemHorizontalOffset
            )
        ) return false
        if (!V0.f_2.a(
                rightItemHorizontalOffset,
                other.rightItemHorizontalOffset
            )
        ) return false
        return V0.f_2.a(textPaddingBottom, other.textPaddingBottom)
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, wrapping on Int overflow; for hashes
        // a and b the result is 31 * a + b, so the order of the lines decides every hash.
        var result = textStyle.hashCode()
        result = 31 * result + buttonStyle.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        // Float.hashCode is the value's raw bit pattern, so 1.0f adds 1065353216 and 0f adds 0,
        // while -0f hashes differently from 0f.
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + textHorizontalOffset.hashCode()
        result = 31 * result + textVerticalOffset.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + margin.hashCode()
        result = 31 * result + leftItemToTextPadding.hashCode()
        result = 31 * result + rightItemToTextHorizontalPadding.hashCode()
        result = 31 * result + rightItemToTextVerticalPadding.hashCode()
        result = 31 * result + leftItemHorizontalOffset.hashCode()
        result = 31 * result + rightItemHorizontalOffset.hashCode()
        result = 31 * result + textPaddingBottom.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToastBarStyle(textStyle=" + textStyle + ", buttonStyle=" + buttonStyle + ", backgroundColor=" + backgroundColor + ", contentColor=" + contentColor + ", cornerRadius=" + V0.f_2.b(cornerRadius) + ", textHorizontalOffset=" + V0.f_2.b(textHorizontalOffset) + ", textVerticalOffset=" + V0.f_2.b(textVerticalOffset) + ", padding=" + padding + ", margin=" + margin + ", leftItemToTextPadding=" + V0.f_2.b(leftItemToTextPadding) + ", rightItemToTextHorizontalPadding=" + V0.f_2.b(rightItemToTextHorizontalPadding) + ", rightItemToTextVerticalPadding=" + V0.f_2.b(rightItemToTextVerticalPadding) + ", leftItemHorizontalOffset=" + V0.f_2.b(leftItemHorizontalOffset) + ", rightItemHorizontalOffset=" + V0.f_2.b(rightItemHorizontalOffset) + ", textPaddingBottom=" + V0.f_2.b(textPaddingBottom) + ")"
    }
}
