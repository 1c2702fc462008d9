/*
 * Describes how a basic list item is styled and builds that description from Android theme
 * attributes. BaseListItemStyle holds colors, four text styles and pixel dimensions, and the
 * nested factory reads these values from a TypedArray of the baseListItemStyle attributes.
 * fromStyleRes obtains that array from a style resource, passes it to fromStyleableAttrs and then
 * recycles it. fromStyleableAttrs works on an array the caller owns and leaves it open. A missing
 * attribute gives a null color, a zero dimension, or a text style resolved from resource id 0.
 */
package app.listitem

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.annotation.StyleRes
import app.graphics.AttributeColors
import app.logging.MapFunction
import app.logging.ModalBackgroundStyle
import app.media.TextIconStyles
import app.style.StyleProvider
import app.styles.StyleableIds
import text.style.TextStyle

/**
 * Every field is optional, so a default instance has null colors, text styles and margins and zero
 * for every size. As a data class it compares by value and can be adjusted with copy.
 */
public data class BaseListItemStyle(
    public val backgroundColor: ColorStateList? = null,
    public val rippleColor: ColorStateList? = null,
    public val titleStyle: TextStyle? = null,
    public val subtitleStyle: TextStyle? = null,
    public val messageStyle: TextStyle? = null,
    public val linkStyle: TextStyle? = null,
    public val minimumHeight: Int = 0,
    public val contentSpacing: Int = 0,
    public val contentSpacingCompensation: Int = 0,
    public val textVerticalMargin: VerticalMargin? = null,
    public val iconLeftVerticalMargin: VerticalMargin? = null,
    public val iconRightVerticalMargin: VerticalMargin? = null,
    public val textSpacing: Int = 0,
    public val messageMarginTop: Int = 0,
    public val firstLineAlignmentVerticalOffset: Int = 0,
    public val threshold: Int = 0,
) : ListItemStyle {

    /**
     * Holds top and bottom offsets in pixels. Either may be null, but the factory below always
     * fills both with a number, using zero when the attribute is absent.
     */
    public data class VerticalMargin(
        public val top: Int? = null,
        public val bottom: Int? = null,
    )

    public class BaseListItemStyleFactory : StyleProvider<BaseListItemStyle> {

        /**
         * The array must be read in full before recycle is called, and it must not be touched
         * after that.
         */
        public override fun fromStyleRes(context: Context, @StyleRes styleRes: Int): BaseListItemStyle {
            val typedArray = context.obtainStyledAttributes(styleRes, StyleableIds.baseListItemStyle)
            val style = fromStyleableAttrs(context, typedArray)
            typedArray.recycle()
            return style
        }

        /**
         * Reads each attribute of the baseListItemStyle set from the given array without recycling
         * it. The local extension turns a style resource id into a TextStyle through
         * TextIconStyles.
         */
        public override fun fromStyleableAttrs(context: Context, typedArray: TypedArray): BaseListItemStyle =
            with(typedArray) {
                fun Int.asTextIconStyle(): TextStyle {
                    return TextIconStyles.fromStyleRes(context, this)
                }

                // These text colors are optional. Each is converted by
                // MapFunction.fromColorStateList only when its attribute resolves, so an absent
                // color stays null and does not override the text style below.
                val titleColor: ModalBackgroundStyle? =
                    AttributeColors.resolveColorStateList(StyleableIds.baseListItemStyle_titleColor, context, this)
                        ?.let { MapFunction.fromColorStateList(it, false) }
                val subtitleColor: ModalBackgroundStyle? =
                    AttributeColors.resolveColorStateList(StyleableIds.baseListItemStyle_subtitleColor, context, this)
                        ?.let { MapFunction.fromColorStateList(it, false) }
                val messageColor: ModalBackgroundStyle? =
                    AttributeColors.resolveColorStateList(StyleableIds.baseListItemStyle_messageColor, context, this)
                        ?.let { MapFunction.fromColorStateList(it, false) }
                val linkColor: ModalBackgroundStyle? =
                    AttributeColors.resolveColorStateList(StyleableIds.baseListItemStyle_linkColor, context, this)
                        ?.let { MapFunction.fromColorStateList(it, false) }
                // Background and ripple colors are kept as plain ColorStateList values, with no
                // conversion.
                val backgroundColor: ColorStateList? =
                    AttributeColors.resolveColorStateList(StyleableIds.baseListItemStyle_backgroundColor, context, this)
                val rippleColor: ColorStateList? =
                    AttributeColors.resolveColorStateList(StyleableIds.baseListItemStyle_rippleColor, context, this)

                // The color attribute takes priority over the color inside the referenced text
                // style. If titleColor resolved, copy replaces textColor; if it is null, the style
                // keeps its own textColor. Subtitle, message and link follow the same rule with
                // their own color attributes.
                val titleStyle: TextStyle = getResourceId(StyleableIds.baseListItemStyle_titleStyle, 0)
                    .asTextIconStyle()
                    .run {
                        copy(textColor = titleColor ?: textColor)
                    }
                val subtitleStyle: TextStyle = getResourceId(StyleableIds.baseListItemStyle_subtitleStyle, 0)
                    .asTextIconStyle()
                    .run {
                        copy(textColor = subtitleColor ?: textColor)
                    }
                val messageStyle: TextStyle = getResourceId(StyleableIds.baseListItemStyle_messageStyle, 0)
                    .asTextIconStyle()
                    .run {
                        copy(textColor = messageColor ?: textColor)
                    }
                val linkStyle: TextStyle = getResourceId(StyleableIds.baseListItemStyle_linkStyle, 0)
                    .asTextIconStyle()
                    .run {
                        copy(textColor = linkColor ?: textColor)
                    }
                // Dimensions are read as whole pixel sizes and fall back to 0 when the attribute
                // is unset.
                val minimumHeight: Int = getDimensionPixelSize(
                    StyleableIds.baseListItemStyle_minimumHeight,
                    0
                )
                val contentSpacing: Int = getDimensionPixelSize(
                    StyleableIds.baseListItemStyle_contentSpacing,
                    0
                )
                val contentSpacingCompensation = getDimensionPixelSize(
                    StyleableIds.baseListItemStyle_contentSpacingCompensation,
                    0
                )
                val textTopMargin: Int =
                    getDimensionPixelSize(StyleableIds.baseListItemStyle_textTopMargin, 0)
                val textBottomMargin: Int =
                    getDimensionPixelSize(StyleableIds.baseListItemStyle_textBottomMargin, 0)
                val leftIconTopMargin: Int = getDimensionPixelSize(
                    StyleableIds.baseListItemStyle_leftIconTopMargin,
                    0
                )
                val leftIconBottomMargin: Int = getDimensionPixelSize(
                    StyleableIds.baseListItemStyle_leftIconBottomMargin,
                    0
                )
                val rightIconTopMargin: Int = getDimensionPixelSize(
                    StyleableIds.baseListItemStyle_rightIconTopMargin,
                    0
                )
                val rightIconBottomMargin: Int =
                    getDimensionPixelSize(StyleableIds.baseListItemStyle_rightIconBottomMargin, 0)
                // Some attribute names differ from the field names they fill:
                // spacingBetweenTitleAndSubtitle becomes textSpacing,
                // spacingBetweenContentAndMessage becomes messageMarginTop,
                // firstLineAlignmentTopOffset becomes firstLineAlignmentVerticalOffset, and
                // firstLineTopHeightThreshold becomes threshold.
                val textSpacing: Int =
                    getDimensionPixelSize(StyleableIds.baseListItemStyle_spacingBetweenTitleAndSubtitle, 0)
                val messageMarginTop: Int =
                    getDimensionPixelSize(StyleableIds.baseListItemStyle_spacingBetweenContentAndMessage, 0)
                val firstLineAlignmentVerticalOffset: Int =
                    getDimensionPixelSize(StyleableIds.baseListItemStyle_firstLineAlignmentTopOffset, 0)
                val firstLineTopHeightThreshold: Int =
                    getDimensionPixelSize(StyleableIds.baseListItemStyle_firstLineTopHeightThreshold, 0)

                // Margins are grouped into three VerticalMargin pairs. For example, textTopMargin
                // 8 and textBottomMargin 4 give textVerticalMargin = VerticalMargin(top = 8,
                // bottom = 4).
                BaseListItemStyle(
                    backgroundColor = backgroundColor,
                    rippleColor = rippleColor,
                    titleStyle = titleStyle,
                    subtitleStyle = subtitleStyle,
                    messageStyle = messageStyle,
                    linkStyle = linkStyle,
                    minimumHeight = minimumHeight,
                    contentSpacing = contentSpacing,
                    contentSpacingCompensation = contentSpacingCompensation,
                    textVerticalMargin = VerticalMargin(
                        top = textTopMargin,
                        bottom = textBottomMargin,
                    ),
                    iconLeftVerticalMargin = VerticalMargin(
                        top = leftIconTopMargin,
                        bottom = leftIconBottomMargin,
                    ),
                    iconRightVerticalMargin = VerticalMargin(
                        top = rightIconTopMargin,
                        bottom = rightIconBottomMargin,
                    ),
                    textSpacing = textSpacing,
                    messageMarginTop = messageMarginTop,
                    firstLineAlignmentVerticalOffset = firstLineAlignmentVerticalOffset,
                    threshold = firstLineTopHeightThreshold,
                )
            }
    }
}
