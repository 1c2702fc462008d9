package app.theme

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit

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
    val fontFamily: FontFamily?,
    val fontSize: TextUnit,
    val lineHeight: TextUnit,
    val fontWeight: FontWeight?,
    val iconFamily: FontFamily?,
    val iconWeight: FontWeight?,
    val skeletonRadius: Float,
    val firstBaselineToTopHeight: TextUnit,
    val lastBaselineToBottomHeight: TextUnit
) {

    /** The [TextStyle] built from the font family, font size, font weight and line height of this style. */
    val textStyle: TextStyle = TextStyle(
        fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = true), lineHeightStyle = LineHeightStyle.Default
    )

    override fun toString(): String {
        return "ThemeTextStyle(" +
                "color=$color, " +
                "fontFamily=$fontFamily, " +
                "fontSize=$fontSize, " +
                "lineHeight=$lineHeight, " +
                "fontWeight=$fontWeight, " +
                "iconFamily=$iconFamily, " +
                "iconWeight=$iconWeight, " +
                "skeletonRadius=$skeletonRadius.dp, " +
                "firstBaselineToTopHeight=$firstBaselineToTopHeight, " +
                "lastBaselineToBottomHeight=$lastBaselineToBottomHeight)"
    }

    override fun hashCode(): Int {
        val h = color.hashCode()
        // A null fontFamily contributes 0 to the hash, as do null fontWeight, iconFamily and
        // iconWeight below.
        val w = ((31 * h) + (fontFamily?.hashCode() ?: 0)) * 31
        var h2 = (w + fontSize.hashCode()) * 31
        h2 = ((h2 + lineHeight.hashCode()) * 31
                + (fontWeight?.weight ?: 0)).times(31)
        // iconFamily contributes its hash, and the font weights contribute their weight.
        h2 += iconFamily?.hashCode() ?: 0
        h2 *= 31
        h2 += iconWeight?.weight ?: 0
        h2 *= 31
        val h5 = (h2 + skeletonRadius.hashCode()) * 31
        val h6 = (h5 + firstBaselineToTopHeight.hashCode()) * 31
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

        // All ten constructor fields must match.
        if (color != asPrimitive.color) return false
        if (fontFamily != asPrimitive.fontFamily) return false
        if (fontSize != asPrimitive.fontSize) return false
        if (lineHeight != asPrimitive.lineHeight) return false
        if (fontWeight != asPrimitive.fontWeight) return false
        if (iconFamily != asPrimitive.iconFamily) return false
        if (iconWeight != asPrimitive.iconWeight) return false
        if (skeletonRadius.compareTo(asPrimitive.skeletonRadius) != 0) return false
        if (firstBaselineToTopHeight != asPrimitive.firstBaselineToTopHeight) return false
        if (lastBaselineToBottomHeight != asPrimitive.lastBaselineToBottomHeight) return false
        return true
    }

    companion object {
        /** Default [ThemeTextStyle] using [ThemeColor.Default] and unspecified sizes. */
        val Default: ThemeTextStyle = ThemeTextStyle(
            color = ThemeColor.Default,
            fontFamily = null,
            fontSize = TextUnit.Unspecified,
            lineHeight = TextUnit.Unspecified,
            fontWeight = null,
            iconFamily = null,
            iconWeight = null,
            skeletonRadius = Float.NaN,
            firstBaselineToTopHeight = TextUnit.Unspecified,
            lastBaselineToBottomHeight = TextUnit.Unspecified
        )
    }
}
