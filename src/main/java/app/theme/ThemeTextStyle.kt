package app.theme

import H0.O_2
import H0.y_2
import L0.D_2
import L0.o_2
import L0.u_2
import M0.Q_2
import V0.n_2

/**
 * Represents a text style whose color can be customized for both light and dark modes.
 *
 * @param color The color of the text.
 * @param fontFamily The font family of the text, or `null`.
 * @param fontSize The size of glyphs to use when painting the text.
 * @param lineHeight The line height of the text.
 * @param fontWeight The typeface thickness to use when painting the text, or `null`.
 * @param iconFamily The font family used for icons, or `null`.
 * @param iconWeight The typeface thickness used for icons, or `null`.
 * @param skeletonRadius The corner radius of the text's skeleton.
 * @param firstBaselineToTopHeight The distance from the top edge of the bounding box to the first baseline of the text.
 * @param lastBaselineToBottomHeight The distance from the bottom edge of the bounding box to the last baseline of the text.
 */
class ThemeTextStyle(
    val color: ThemeColor,
    val fontFamily: o_2?,
    val fontSize: Long,
    val lineHeight: Long,
    val fontWeight: D_2?,
    val iconFamily: u_2?,
    val iconWeight: D_2?,
    val skeletonRadius: Float,
    val firstBaselineToTopHeight: Long,
    val lastBaselineToBottomHeight: Long
) {

    /** The [O_2] built from the font family, font size, font weight and line height of this style. */
    val textStyle: O_2 = O_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, y_2(true), S0.f_2.c, 15073241)

    override fun toString(): String {
        return "ThemeTextStyle(" +
                "color=$color, " +
                "fontFamily=$fontFamily, " +
                "fontSize=${n_2.d(fontSize)}, " +
                "lineHeight=${n_2.d(lineHeight)}, " +
                "fontWeight=$fontWeight, " +
                "iconFamily=$iconFamily, " +
                "iconWeight=$iconWeight, " +
                "skeletonRadius=${V0.f_2.b(skeletonRadius)}, " +
                "firstBaselineToTopHeight=${n_2.d(firstBaselineToTopHeight)}, " +
                "lastBaselineToBottomHeight=${n_2.d(lastBaselineToBottomHeight)})"
    }

    override fun hashCode(): Int {
        val h = color.hashCode()
        // A null fontFamily contributes 0 to the hash, as do null fontWeight, iconFamily and
        // iconWeight below.
        val w = ((31 * h) + (fontFamily?.hashCode() ?: 0)) * 31
        var h2 = Q_2.d(w, 31, fontSize)
        h2 = (Q_2.d(h2, 31, lineHeight)
                + (fontWeight?.a ?: 0)).times(31)
        // iconFamily contributes the hash of its b field, and the font weights contribute their a
        // field.
        h2 += iconFamily?.b?.hashCode() ?: 0
        h2 *= 31
        h2 += iconWeight?.a ?: 0
        h2 *= 31
        val h5 = I3.b_2.a(skeletonRadius, h2, 31)
        val h6 = Q_2.d(h5, 31, firstBaselineToTopHeight)
        // Every field equals compares feeds into the hash, so equal styles hash alike. textStyle
        // is left out because it is built from these fields.
        return lastBaselineToBottomHeight.hashCode() + h6
    }

    override fun equals(other: Any?): Boolean {

        if (this === other)
            return true

        else if (other !is ThemeTextStyle)
            return false

        var asPrimitive = other

        // All ten constructor fields must match. The Long sizes are compared with n_2.a and
        // skeletonRadius with V0.f_2.a.
        if (color != asPrimitive.color) return false
        if (fontFamily != asPrimitive.fontFamily) return false
        if (!n_2.a(fontSize, asPrimitive.fontSize)) return false
        if (!n_2.a(lineHeight, asPrimitive.lineHeight)) return false
        if (fontWeight != asPrimitive.fontWeight) return false
        if (iconFamily != asPrimitive.iconFamily) return false
        if (iconWeight != asPrimitive.iconWeight) return false
        if (!V0.f_2.a(skeletonRadius, asPrimitive.skeletonRadius)) return false
        if (!n_2.a(firstBaselineToTopHeight, asPrimitive.firstBaselineToTopHeight)) return false
        if (!n_2.a(lastBaselineToBottomHeight, asPrimitive.lastBaselineToBottomHeight)) return false
        return true
    }

    companion object {
        /** Default [ThemeTextStyle] using [ThemeColor.Default] and [n_2.c] sizes. */
        val Default: ThemeTextStyle = ThemeTextStyle(
            color = ThemeColor.Default,
            fontFamily = null,
            fontSize = n_2.c,
            lineHeight = n_2.c,
            fontWeight = null,
            iconFamily = null,
            iconWeight = null,
            skeletonRadius = Float.NaN,
            firstBaselineToTopHeight = n_2.c,
            lastBaselineToBottomHeight = n_2.c
        )
    }
}
