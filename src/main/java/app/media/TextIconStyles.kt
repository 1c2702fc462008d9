/*
 * Turns styled attributes into a TextStyleData for text shown with an icon, with an optional
 * expandable-text style. fromStyleRes gets the textIcon attributes of a style resource, passes
 * them to fromTypedArray and then recycles them. fromTypedArray reads fixed indexes and turns
 * unset optional values into null. It also follows nested style references for the start icon
 * typeface and the expandable style. Each nested reference gets its own attribute set, which is
 * recycled after reading.
 */
package app.media

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.StyleRes
import app.logging.ColorSchemes
import app.standalone.ViewUtils
import app.styles.StyleableIds
import text.style.ExpandableStyle
import text.style.TextStyleData
import com.fenrozo.android.lib.design.icons.TextIconWeight

object TextIconStyles {
    /**
     * Passed to ColorSchemes.fromColorStateList for the icon color only, while the expand text
     * color always passes false. This is global state, so setting it affects every later parse.
     */
    var forceTint: Boolean = false

    fun fromTypedArray(context: Context, a: TypedArray): TextStyleData {
        val iconColor =
            ViewUtils.readColorStateList(2, context, a)
                ?.let { ColorSchemes.fromColorStateList(it, forceTint) }
        // Unset gives 0 here, not null like the dimensions below.
        val iconSize = a.getResourceId(8, 0)
        // hasValue keeps an unset attribute (null) apart from an explicit 0.
        val iconWidth = if (a.hasValue(7)) {
            a.getDimensionPixelSize(7, 0)
        } else {
            null
        }
        val iconStartMargin = if (a.hasValue(9)) {
            a.getDimensionPixelSize(9, 0)
        } else {
            null
        }
        val iconTintColor = if (a.hasValue(3)) {
            a.getColor(3, 0)
        } else {
            null
        }
        // A resource id of 0 means there is no nested style, giving null. Otherwise the referenced
        // style's textIcon attributes supply the typeface and are recycled straight after.
        val startIconTypeface =
            a.getResourceId(5, 0).takeIf { it != 0 }
                ?.let { resId ->
                    val iconAttrs = context.obtainStyledAttributes(resId, StyleableIds.textIcon)
                    val typeface = ViewUtils.readTypeface(context, iconAttrs)
                    iconAttrs.recycle()
                    typeface
                }
        // The default 1 picks the second TextIconWeight entry. An out-of-range value gives null
        // instead of throwing.
        val textIconWeight = TextIconWeight.entries.getOrNull(a.getInt(6, 1))
        // Read from the outer array itself, unlike startIconTypeface.
        val textIconTypeface = ViewUtils.readTypeface(context, a)
        val lineSpacingExtra = if (a.hasValue(1)) {
            a.getDimension(1, 0f)
        } else {
            null
        }
        val textIconMinHeight = if (a.hasValue(11)) {
            a.getDimensionPixelSize(11, 0)
        } else {
            null
        }
        val textIconMaxHeight = if (a.hasValue(12)) {
            a.getDimensionPixelSize(12, 0)
        } else {
            null
        }
        // Same rule that 0 means absent. The nested values default to an empty expand text, 3
        // lines, no new line and a fixed text style resource.
        val expandableStyle =
            a.getResourceId(10, 0).takeIf { it != 0 }
                ?.let { resId ->
                    val expandableAttrs =
                        context.obtainStyledAttributes(resId, StyleableIds.textExpandable)
                    val expandText =
                        expandableAttrs.getString(2)
                            .orEmpty()
                    val numberOfLines =
                        expandableAttrs.getInt(0, 3)
                    val shouldUseNewLine =
                        expandableAttrs.getBoolean(5, false)
                    val textStyle =
                        expandableAttrs.getResourceId(4, 2130974671)
                    // Color and icon are read from the expandable style attributes
                    val expandTextColor = ViewUtils.readColorStateList(
                        3,
                        context,
                        expandableAttrs
                    )?.let { ColorSchemes.fromColorStateList(it, false) }
                    val expandIcon = ViewUtils.readIcon(
                        1,
                        context,
                        expandableAttrs
                    )
                    // Recycled only after every read from expandableAttrs, including the color and
                    // the icon.
                    expandableAttrs.recycle()
                    ExpandableStyle(expandText, numberOfLines, shouldUseNewLine, textStyle, expandTextColor, expandIcon)
                }
        return TextStyleData(
            lineSpacingExtra,
            iconColor,
            textIconTypeface,
            iconSize,
            iconWidth,
            iconStartMargin,
            iconTintColor,
            iconColor,
            startIconTypeface,
            textIconWeight,
            textIconMinHeight,
            textIconMaxHeight,
            expandableStyle
        )
    }

    /**
     * Reads textIcon attributes from the given style resource and recycles the array after
     * parsing. data!! holds because also runs its block at once, before the return.
     */
    fun fromStyleRes(context: Context, @StyleRes defaultStyle: Int): TextStyleData {
        var data: TextStyleData? = null
        context.obtainStyledAttributes(
            defaultStyle,
            StyleableIds.textIcon
        ).also { a ->
            data = fromTypedArray(context, a)
            a.recycle()
        }
        return data!!
    }
}
