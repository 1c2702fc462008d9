/*
 * Describes a skeleton placeholder pulse: color, target alpha, easing, and a 600 ms animation
 * within a 1200 ms period by default.
 */
package app.ui.skeleton

import app.theme.ThemeColor
import androidx.compose.animation.core.Easing

data class SkeletonStyle(
    val color: ThemeColor,
    val pulsateTargetAlpha: Float = 0.5f,
    val animationDurationMillis: Int = 600,
    val animationPeriodMillis: Int = 1200,
    val easing: Easing
)
