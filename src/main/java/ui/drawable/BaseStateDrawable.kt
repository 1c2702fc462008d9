package ui.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable

abstract class BaseStateDrawable : StateListDrawable() {

    /**
     * Builds a RoundRectStateDrawable with no intrinsic size, passing -1 for width and height.
     */
    object Factory {

        /**
         * Creates a rounded rectangle drawable with customizable fill, rippleColors, cornerRadius, stroke, and strokeWidth.
         *
         * @param fillColors The color list for the fill of the drawable. Can be null for no fill.
         * @param rippleColors The color list for the ripple effect. Defaults to the default color of fillColors; null for no ripple.
         * @param cornerRadius The radius of the corners of the rounded rectangle.
         * @param strokeColors The color list for the stroke. Can be null for no stroke.
         * @param strokeWidth The width of the stroke.
         * @return A [StateListDrawable] representing the configured rounded rectangle.
         */
        fun create(
            fillColors: ColorStateList?,
            rippleColors: ColorStateList? = fillColors?.let {
                // The default ripple is one color, the default of fillColors; no fill colors, or
                // no default color, means no ripple.
                it.getColorForState(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed), 0)
                    .takeIf { c -> c != 0 }?.let { c ->
                    ColorStateList.valueOf(c)
                }
            },
            cornerRadius: Int = 0,
            strokeColors: ColorStateList? = null,
            strokeWidth: Int = 0
        ): RoundRectStateDrawable {
            // Null rippleColors gives a plain tinted rounded rectangle; otherwise the rectangle is
            // wrapped in a ripple.
            return RoundRectStateDrawable(
                fillColors = fillColors,
                rippleColors = rippleColors,
                cornerRadius = cornerRadius,
                strokeColors = strokeColors,
                strokeWidth = strokeWidth,
                intrinsicWidth = -1,
                intrinsicHeight = -1
            )
        }
    }

    internal companion object {

        const val DEFAULT_VALUE = 0
    }
}
