/*
 * Builds a rounded-rectangle drawable with fill, stroke and corner radius inside a single state
 * entry. Without ripple colors it is one TintedGradientDrawable. With ripple colors, a gradient
 * drawable becomes the content of a RippleDrawable and a same-radius ShapeDrawable becomes its
 * mask.
 */
package ui.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

class RoundRectStateDrawable internal constructor(
    fillColors: ColorStateList?,
    rippleColors: ColorStateList?,
    cornerRadius: Int,
    strokeColors: ColorStateList?,
    strokeWidth: Int,
    intrinsicWidth: Int,
    intrinsicHeight: Int
) : BaseStateDrawable() {

    init {
        val drawable = if (rippleColors == null) {
            TintedGradientDrawable().apply {
                state.run {
                    this.fillColorList = fillColors
                    updateFillColor()

                    // The width is set before updateStrokeColor because that method compares and
                    // applies state.strokeWidth.
                    this.strokeWidth = strokeWidth
                    this.strokeColorList = strokeColors
                    updateStrokeColor()

                    setCornerRadius(cornerRadius.toFloat())

                    setSize(intrinsicWidth, intrinsicHeight)
                }
            }
        } else {
            val strokeDrawable = TintedGradientDrawable().apply {
                state.run {
                    this.fillColorList = fillColors
                    updateFillColor()

                    this.strokeWidth = strokeWidth
                    this.strokeColorList = strokeColors
                    updateStrokeColor()

                    setCornerRadius(cornerRadius.toFloat())

                    // Pressed is dropped from the state set used for the color lookup, so the fill
                    // keeps its unpressed color while the ripple shows the press. updateFillColor
                    // runs again to re-resolve the fill with that exclusion.
                    excludedStates = intArrayOf(android.R.attr.state_pressed)
                    updateFillColor()

                    setSize(intrinsicWidth, intrinsicHeight)
                }
            }

            // All eight radii (an x and a y for each corner) equal cornerRadius, so the mask
            // limits the ripple to the rounded shape.
            val fillDrawable = ShapeDrawable(
                RoundRectShape(
                    FloatArray(8) { cornerRadius.toFloat() },
                    null,
                    null
                )
            ).apply {
                setIntrinsicWidth(intrinsicWidth)
                setIntrinsicHeight(intrinsicHeight)
            }

            RippleDrawable(
                rippleColors,
                strokeDrawable,
                fillDrawable
            )
        }

        // An empty state set matches every state, so this drawable is always used.
        addState(
            intArrayOf(),
            drawable
        )
    }
}
