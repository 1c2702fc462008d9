/*
 * Describes every size, colour, text style, spinner style, easing and shake sequence a button
 * needs, as an immutable value with hand-written equality. The primary constructor takes Dp sizes,
 * and the companion invoke takes plain floats, converting each to dp before delegating. Some
 * values are fixed for every instance: a 150 ms colour tween built from the given easing, a 200 ms
 * content fade, default subtitle colour and style, and a 70 ms duration per shake step. Equality
 * and hashing cover these too, which lets Button key remembered state on a style.
 */
package app.button2

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeColor
import app.theme.ThemeTextStyle
import progress.spinner.SpinnerStyle

/**
 * Shared by the colour tween and colorAnimationDurationMillis, so the two always agree.
 */
private const val AnimationSpecDurationMillis = 150

/**
 * Constructor parameters without val become properties in the body below, next to the fixed values
 * that are not constructor arguments.
 */
class ButtonStyle2(
    val minHeight: Dp,
    val minWidth: Dp,
    val cornerRadius: Dp,
    val textVerticalOffset: Dp,
    val textPaddingStart: Dp,
    val textPaddingEnd: Dp,
    val textWithIconPaddingStart: Dp,
    val textWithIconPaddingEnd: Dp,
    val backgroundColor: ThemeColor,
    val disabledBackgroundColor: ThemeColor,
    val titleColor: ThemeColor,
    disabledTitleColor: ThemeColor,
    iconColor: ThemeColor,
    disabledIconColor: ThemeColor,
    rippleColor: ThemeColor,
    val titleStyle: ThemeTextStyle,
    spinnerStyle: SpinnerStyle,
    val disabledSpinnerColor: ThemeColor,
    easing: Easing,
    shakeAnimationSteps: List<ShakeAnimationStep>?,
) {

    /**
     * Kotlin resolves ButtonStyle2(...) with Float sizes to this invoke and with Dp sizes to the
     * primary constructor, so both spellings build the same kind of value; for example a minHeight
     * of 48f becomes 48.dp.
     */
    companion object {
        /**
         * Takes the eight sizes as numbers of dp, as the style tables write them.
         */
        operator fun invoke(
            minHeight: Float,
            minWidth: Float,
            cornerRadius: Float,
            textVerticalOffset: Float,
            textPaddingStart: Float,
            textPaddingEnd: Float,
            textWithIconPaddingStart: Float,
            textWithIconPaddingEnd: Float,
            backgroundColor: ThemeColor,
            disabledBackgroundColor: ThemeColor,
            titleColor: ThemeColor,
            disabledTitleColor: ThemeColor,
            iconColor: ThemeColor,
            disabledIconColor: ThemeColor,
            rippleColor: ThemeColor,
            titleStyle: ThemeTextStyle,
            spinnerStyle: SpinnerStyle,
            disabledSpinnerColor: ThemeColor,
            easing: Easing,
            shakeAnimationSteps: List<ShakeAnimationStep>?,
        ) = ButtonStyle2(
            minHeight.dp, minWidth.dp, cornerRadius.dp, textVerticalOffset.dp, textPaddingStart.dp,
            textPaddingEnd.dp, textWithIconPaddingStart.dp, textWithIconPaddingEnd.dp, backgroundColor,
            disabledBackgroundColor, titleColor, disabledTitleColor, iconColor, disabledIconColor, rippleColor,
            titleStyle, spinnerStyle, disabledSpinnerColor, easing, shakeAnimationSteps,
        )
    }

    /**
     * Not taken from the constructor: every style has ThemeColor.Default subtitles, and
     * disabledSubtitleColor repeats the same colour.
     */
    val subtitleColor: ThemeColor = ThemeColor.Default
    val subtitleStyle: ThemeTextStyle = ThemeTextStyle.Default
    /**
     * Typed for Color because it feeds the animateColorAsState calls for background and spinner
     * colours; it depends only on easing and the fixed 150 ms, so equals can leave it out.
     */
    val animationSpec: TweenSpec<Color> =
        tween(
            durationMillis = AnimationSpecDurationMillis,
            easing = easing,
        )

    val disabledSubtitleColor = subtitleColor
    val disabledTitleColor = disabledTitleColor
    val iconColor = iconColor
    val disabledIconColor = disabledIconColor
    val rippleColor = rippleColor
    val spinnerStyle = spinnerStyle
    val colorAnimationDurationMillis = AnimationSpecDurationMillis
    /**
     * Length of the title and spinner cross-fade; ButtonContent builds its own Float tween from
     * this and easing, since animationSpec is typed for Color.
     */
    val contentAnimationDurationMillis = 200
    val easing = easing
    val shakeAnimationSteps = shakeAnimationSteps

    /**
     * Compares every property except the derived animationSpec; the step lists compare element by
     * element through ShakeAnimationStep.equals, and two null lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonStyle2) return false

        if (minHeight != other.minHeight) return false
        if (minWidth != other.minWidth) return false
        if (cornerRadius != other.cornerRadius) return false
        if (textVerticalOffset != other.textVerticalOffset) return false
        if (textPaddingStart != other.textPaddingStart) return false
        if (textPaddingEnd != other.textPaddingEnd) return false
        if (textWithIconPaddingStart != other.textWithIconPaddingStart) return false
        if (textWithIconPaddingEnd != other.textWithIconPaddingEnd) return false
        if (backgroundColor != other.backgroundColor) return false
        if (disabledBackgroundColor != other.disabledBackgroundColor) return false
        if (titleColor != other.titleColor) return false
        if (subtitleColor != other.subtitleColor) return false
        if (disabledTitleColor != other.disabledTitleColor) return false
        if (disabledSubtitleColor != other.disabledSubtitleColor) return false
        if (iconColor != other.iconColor) return false
        if (disabledIconColor != other.disabledIconColor) return false
        if (rippleColor != other.rippleColor) return false
        if (titleStyle != other.titleStyle) return false
        if (subtitleStyle != other.subtitleStyle) return false
        if (spinnerStyle != other.spinnerStyle) return false
        if (disabledSpinnerColor != other.disabledSpinnerColor) return false
        if (colorAnimationDurationMillis != other.colorAnimationDurationMillis) return false
        if (contentAnimationDurationMillis != other.contentAnimationDurationMillis) return false
        if (easing != other.easing) return false
        if (shakeAnimationSteps != other.shakeAnimationSteps) return false

        return true
    }

    /**
     * Folds the hashes as result = 31 * result + next, in the same order as equals, so equal
     * styles always hash alike; a null step list adds 0. With first two hashes 3 and 5 the fold
     * gives 31 * 3 + 5 = 98.
     */
    override fun hashCode(): Int {
        var result = minHeight.hashCode()
        result = 31 * result + minWidth.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + textVerticalOffset.hashCode()
        result = 31 * result + textPaddingStart.hashCode()
        result = 31 * result + textPaddingEnd.hashCode()
        result = 31 * result + textWithIconPaddingStart.hashCode()
        result = 31 * result + textWithIconPaddingEnd.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + disabledBackgroundColor.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + subtitleColor.hashCode()
        result = 31 * result + disabledTitleColor.hashCode()
        result = 31 * result + disabledSubtitleColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + disabledIconColor.hashCode()
        result = 31 * result + rippleColor.hashCode()
        result = 31 * result + titleStyle.hashCode()
        result = 31 * result + subtitleStyle.hashCode()
        result = 31 * result + spinnerStyle.hashCode()
        result = 31 * result + disabledSpinnerColor.hashCode()
        result = 31 * result + colorAnimationDurationMillis.hashCode()
        result = 31 * result + contentAnimationDurationMillis.hashCode()
        result = 31 * result + easing.hashCode()
        result = 31 * result + shakeAnimationSteps.hashCode()
        return result
    }

    /**
     * Prints the same properties that equals compares, in the same order.
     */
    override fun toString(): String {
        return "ButtonStyle(" +
                "minHeight=$minHeight, " +
                "minWidth=$minWidth, " +
                "cornerRadius=$cornerRadius, " +
                "textVerticalOffset=$textVerticalOffset, " +
                "textPaddingStart=$textPaddingStart, " +
                "textPaddingEnd=$textPaddingEnd, " +
                "textWithIconPaddingStart=$textWithIconPaddingStart, " +
                "textWithIconPaddingEnd=$textWithIconPaddingEnd, " +
                "backgroundColor=$backgroundColor, " +
                "disabledBackgroundColor=$disabledBackgroundColor, " +
                "titleColor=$titleColor, " +
                "subtitleColor=$subtitleColor, " +
                "disabledTitleColor=$disabledTitleColor, " +
                "disabledSubtitleColor=$disabledSubtitleColor, " +
                "iconColor=$iconColor, " +
                "disabledIconColor=$disabledIconColor, " +
                "rippleColor=$rippleColor, " +
                "titleStyle=$titleStyle, " +
                "subtitleStyle=$subtitleStyle, " +
                "spinnerStyle=$spinnerStyle, " +
                "disabledSpinnerColor=$disabledSpinnerColor, " +
                "colorAnimationDurationMillis=$colorAnimationDurationMillis, " +
                "contentAnimationDurationMillis=$contentAnimationDurationMillis, " +
                "easing=$easing, " +
                "shakeAnimationSteps=$shakeAnimationSteps" +
                ")"
    }

    /**
     * Pairs a delay in milliseconds with a horizontal offset in dp.
     */
    class ShakeAnimationStep(
        val startDelayMillis: Int,
        val translationX: Dp,
    ) {

        companion object {
            /** Takes the offset as a number of dp, as the style tables write it. */
            operator fun invoke(startDelayMillis: Int, translationX: Float) =
                ShakeAnimationStep(startDelayMillis, translationX.dp)
        }

        /**
         * Fixed at 70 for every step, not a constructor argument.
         */
        val durationMillis: Int = 70

        /**
         * Only delay and offset decide equality, so two steps built from the same pair are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShakeAnimationStep) return false

            if (startDelayMillis != other.startDelayMillis) return false
            if (translationX != other.translationX) return false

            return true
        }

        /**
         * durationMillis is 70 for every instance, so including it here still gives equal steps
         * equal hashes.
         */
        override fun hashCode(): Int {
            var result = startDelayMillis.hashCode()
            result = 31 * result + durationMillis.hashCode()
            result = 31 * result + translationX.hashCode()
            return result
        }

        override fun toString(): String {
            return "ShakeAnimationStep(" +
                    "startDelayMillis=$startDelayMillis, " +
                    "durationMillis=$durationMillis, " +
                    "translationX=$translationX" +
                    ")"
        }
    }
}
