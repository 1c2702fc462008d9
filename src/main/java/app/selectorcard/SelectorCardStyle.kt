/*
 * Describes a selector card's look and builds it from styled attributes. SelectorCardStyleParser
 * reads a TypedArray with a Context. It resolves the nested toggle, switcher and text styles from
 * resource ids, turns the background and border color lists into SelectorCardColorStateListProps,
 * and reads the corner radius and border width directly.
 */
package app.selectorcard

import android.content.Context
import android.content.res.TypedArray
import app.graphics.AttributeColors
import app.logging.getThemeResourceId
import app.media.TextIconStyles
import app.style.StyleProvider
import com.fenrozo.android.lib.design.switcher.SwitcherStyle
import com.fenrozo.android.lib.design.toggle.ToggleStyle
import text.style.TextStyleData

/**
 * Every field has a default, so a style built with no arguments has no nested styles or colors and
 * zero sizes.
 */
data class SelectorCardStyle(
    val checkmarkStyle: ToggleStyle? = null,
    val switcherStyle: SwitcherStyle? = null,
    val backgroundColor: SelectorCardColorStateListProps? = null,
    val cornerRadius: Float = 0f,
    val borderColor: SelectorCardColorStateListProps? = null,
    val borderWidth: Float = 0f,
    val titleStyle: TextStyleData? = null,
    val subtitleStyle: TextStyleData? = null,
    val contentInsets: Insets? = null,
    val indicatorInsets: Insets? = null,
    val spaceBetweenTitleAndSubtitle: Int = 0
) {

    class Insets

    /**
     * It is a stateless object, so one instance serves every parse call.
     */
    object SelectorCardStyleParser : StyleProvider<SelectorCardStyle> {
        override fun parse(context: Context, array: TypedArray): SelectorCardStyle {
            // Unset attributes give resource id 0 and dimension 0f. A color stays null when
            // getColorStateList returns null. Title and subtitle ids come from the context theme,
            // not from the array.
            return SelectorCardStyle(
                checkmarkStyle = ToggleStyle.Factory.fromStyleId(
                    context = context,
                    id = array.getResourceId(R.styleable.SelectorCard_selectorCheckboxStyle, 0)
                ),
                switcherStyle = SwitcherStyle.SwitcherStyleParser.fromStyleId(
                    context = context,
                    id = array.getResourceId(R.styleable.SelectorCard_selectorSwitcherStyle, 0)
                ),
                backgroundColor = AttributeColors.getColorStateList(
                    R.styleable.SelectorCard_selectorBackgroundColor,
                    context,
                    array
                )?.let(::SelectorCardColorStateListProps),
                cornerRadius = array.getDimension(R.styleable.SelectorCard_selectorCornerRadius, 0f),
                borderColor = AttributeColors.getColorStateList(
                    R.styleable.SelectorCard_selectorBorderColor,
                    context,
                    array
                )?.let(::SelectorCardColorStateListProps),
                borderWidth = array.getDimension(R.styleable.SelectorCard_selectorBorderWidth, 0f),
                titleStyle = TextIconStyles.fromStyleId(
                    context = context,
                    id = context.getThemeResourceId(R.attr.selectorTitleStyle)
                ),
                subtitleStyle = TextIconStyles.fromStyleId(
                    context = context,
                    id = context.getThemeResourceId(R.attr.selectorSubtitleStyle)
                )
            )
        }
    }
}
