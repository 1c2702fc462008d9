/*
 * Holds the look and animation settings for a badge: the title text style and padding, the fill
 * and stroke, the minimum size, the corner size, two optional shadows, and the parameters for the
 * show and pulsation animations. Every field of the two nested animation classes defaults to zero,
 * so an animation built without arguments has zero durations, scales and opacities.
 */
package com.fenrozo.android.lib.design.badge

import app.logging.ModalBackgroundStyle
import app.style.StyleProvider
import com.fenrozo.android.lib.design.button.style.ShadowParams
import text.style.TextStyleData

data class BadgeStyle(
    val titleStyle: TextStyleData?,
    val titlePaddingStart: Int,
    val titlePaddingEnd: Int,
    val lineCount: Int,
    val textCompensation: Float,
    val badgeColor: ModalBackgroundStyle?,
    val strokeWidth: Int,
    val strokeColor: ModalBackgroundStyle?,
    val minWidth: Int,
    val minHeight: Int,
    val cornerSize: Float,
    val upperShadow: ShadowParams?,
    val bottomShadow: ShadowParams?,
    val showAnimation: ShowAnimation,
    val pulsationAnimation: PulsationAnimation,
    val pulsationEnabled: Boolean,
    val textEnabled: Boolean,
) {

    class BadgeStyleCreator : StyleProvider<BadgeStyle>

    data class ShowAnimation(
        val animationDuration: Long = 0,
        val scaleFromValue: Float = 0F,
        val scaleToValue: Float = 0F,
        val bezierX1: Float = 0F,
        val bezierY1: Float = 0F,
        val bezierX2: Float = 0F,
        val bezierY2: Float = 0F,
    )

    /**
     * The damping and stiffness fields sit beside the duration, delay and repeat count; the
     * expansionFraction field is carried with no rule attached to it here.
     */
    data class PulsationAnimation(
        val animationDuration: Long = 0,
        val delay: Long = 0,
        val repeatCount: Int = 0,
        val damping: Float = 0F,
        val stiffness: Float = 0F,
        val scaleFromValue: Float = 0F,
        val scaleToValue: Float = 0F,
        val opacityFromValue: Float = 0F,
        val opacityToValue: Float = 0F,
        val expansionFraction: Float = 0F,
    )
}
