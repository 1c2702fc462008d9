/*
 * Holds the visual settings an input field reads and turns per-state color sets into animated
 * colors. InputStyle implements equals, hashCode and toString field by field, so separately built
 * styles with equal values compare equal. ColorValues, as a data class, gets the same behaviour
 * from the language. The field code calls resolveColor during composition for the background,
 * border, cursor and hint, and each call site keeps its own animation state.
 */
package app.textfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import ui.closebutton.CloseButtonStyle
import progress.spinner.SpinnerStyle
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import com.akita.compose.component.input.InputState

class InputStyle(
    val textStyle: ThemeTextStyle,
    val hintTextStyle: ThemeTextStyle,
    val hintColor: ColorValues,
    val textColor: ColorValues,
    val textPaddingStart: Dp,
    val textPaddingEnd: Dp,
    val textPaddingTop: Dp,
    val textPaddingBottom: Dp,
    val textOffsets: DpOffset,
    val leftContainerSize: DpSize,
    val rightContainerSize: DpSize,
    val backgroundColor: ColorValues,
    val shape: Shape,
    val cursorColor: ColorValues,
    val borderColor: ColorValues,
    val borderWidth: Dp,
    val minHeight: Dp,
    val spinnerStyle: SpinnerStyle,
    val iconStartColor: ColorValues,
    val iconEndColor: ColorValues,
    val clearButtonStyle: CloseButtonStyle
) {

    /**
     * This is not a constructor parameter, so every instance has 1. That is why callers defaulting
     * maxLines from the style end up single-line.
     */
    val maxLines = 1

    /**
     * This checks every constructor property plus maxLines, in declaration order, and returns at
     * the first mismatch. ColorValues compare structurally because it is a data class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputStyle) return false
        if (textStyle != other.textStyle) return false
        if (hintTextStyle != other.hintTextStyle) return false
        if (hintColor != other.hintColor) return false
        if (textColor != other.textColor) return false
        if (textPaddingStart != other.textPaddingStart) return false
        if (textPaddingEnd != other.textPaddingEnd) return false
        if (textPaddingTop != other.textPaddingTop) return false
        if (textPaddingBottom != other.textPaddingBottom) return false
        if (textOffsets != other.textOffsets) return false
        if (leftContainerSize != other.leftContainerSize) return false
        if (rightContainerSize != other.rightContainerSize) return false
        if (backgroundColor != other.backgroundColor) return false
        if (shape != other.shape) return false
        if (cursorColor != other.cursorColor) return false
        if (borderColor != other.borderColor) return false
        if (borderWidth != other.borderWidth) return false
        if (minHeight != other.minHeight) return false
        if (maxLines != other.maxLines) return false
        if (spinnerStyle != other.spinnerStyle) return false
        if (iconStartColor != other.iconStartColor) return false
        if (iconEndColor != other.iconEndColor) return false
        if (clearButtonStyle != other.clearButtonStyle) return false
        return true
    }

    /**
     * Combines the same properties that equals checks, in the same order, using the usual
     * 31-multiplier scheme. Styles that are equal therefore produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + hintTextStyle.hashCode()
        result = 31 * result + hintColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + textPaddingStart.hashCode()
        result = 31 * result + textPaddingEnd.hashCode()
        result = 31 * result + textPaddingTop.hashCode()
        result = 31 * result + textPaddingBottom.hashCode()
        result = 31 * result + textOffsets.hashCode()
        result = 31 * result + leftContainerSize.hashCode()
        result = 31 * result + rightContainerSize.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + cursorColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        // maxLines is already an Int, so it is added directly without hashCode().
        result = 31 * result + maxLines
        result = 31 * result + spinnerStyle.hashCode()
        result = 31 * result + iconStartColor.hashCode()
        result = 31 * result + iconEndColor.hashCode()
        result = 31 * result + clearButtonStyle.hashCode()
        // The two icon slots are always null and add only their factor.
        return result * 961
    }

    /**
     * Prints every property in declaration order, followed by two fixed null icon entries.
     */
    override fun toString(): String {
        return "InputStyle(textStyle=" + textStyle +
            ", hintTextStyle=" + hintTextStyle +
            ", hintColor=" + hintColor +
            ", textColor=" + textColor +
            ", textPaddingStart=" + textPaddingStart +
            ", textPaddingEnd=" + textPaddingEnd +
            ", textPaddingTop=" + textPaddingTop +
            ", textPaddingBottom=" + textPaddingBottom +
            ", textOffsets=" + textOffsets +
            ", leftContainerSize=" + leftContainerSize +
            ", rightContainerSize=" + rightContainerSize +
            ", backgroundColor=" + backgroundColor +
            ", shape=" + shape +
            ", cursorColor=" + cursorColor +
            ", borderColor=" + borderColor +
            ", borderWidth=" + borderWidth +
            ", minHeight=" + minHeight +
            ", maxLines=" + maxLines +
            ", spinnerStyle=" + spinnerStyle +
            ", iconStartColor=" + iconStartColor +
            ", iconEndColor=" + iconEndColor +
            ", clearButtonStyle=" + clearButtonStyle +
            ", iconStart=null, iconEnd=null)"
    }

    /**
     * A default color plus optional overrides for the disabled, error and warning states. A null
     * override, or one that is not specified, falls back to the next rule.
     */
    data class ColorValues(
        val defaultColor: ThemeColor,
        val disabledColor: ThemeColor? = null,
        val errorColor: ThemeColor? = null,
        val warningColor: ThemeColor? = null
    ) {

        /**
         * Precedence is disabled, then error, then warning, then default. Example: enabled =
         * false, state = Error, disabledColor = null and errorColor specified gives errorColor.
         * animateColorAsState with tween() moves toward each new target over the default duration
         * and easing instead of switching at once.
         */
        @Composable
        fun resolveColor(enabled: Boolean, state: InputState): State<Color> {
            return animateColorAsState(
                when {
                    // The `== true` test treats a null override the same as an unspecified one.
                    !enabled && disabledColor?.isSpecified == true -> {
                        disabledColor
                    }
                    state == InputState.Error && errorColor?.isSpecified == true -> {
                        errorColor
                    }
                    state == InputState.Warning && warningColor?.isSpecified == true -> {
                        warningColor
                    }
                    else -> defaultColor
                }.resolve(currentComposer),
                animationSpec = tween()
            )
        }

        companion object {
            /**
             * Only defaultColor is set, so resolveColor yields the resolved ThemeColor.Default for
             * every enabled flag and state.
             */
            val DEFAULT = ColorValues(ThemeColor.Default)
        }

    }

}
