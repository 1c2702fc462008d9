/*
 * A linear layout that constrains its width and height measure specs with SizeConstraints, built
 * from minimum and maximum dimension attributes, before LinearLayout measures as usual. The bounds
 * are read once at construction, with -1 for any attribute that is not set, and cannot change
 * afterwards.
 */
package com.fenrozo.android.lib.design.bottom_sheet

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.bottomsheet2.SizeConstraints
import app.styles.StyleableIds

public class BoundedLinearLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    private val widthSpecCalculator: SizeConstraints
    private val heightSpecCalculator: SizeConstraints

    init {
        // Unlike BoundedFrameLayout, attrs goes straight to obtainStyledAttributes, with no
        // separate null branch.
        with(context.obtainStyledAttributes(attrs, StyleableIds.BoundedLinearLayout, 0, 0)) {
            val minWidth = getDimensionPixelSize(
                2,
                -1
            )
            val maxWidth = getDimensionPixelSize(
                0,
                -1
            )
            // The SizeConstraints arguments are positional, minimum then maximum, so swapping them
            // would invert the bounds.
            widthSpecCalculator = SizeConstraints(minWidth, maxWidth)

            val minHeight = getDimensionPixelSize(
                3,
                -1
            )
            val maxHeight = getDimensionPixelSize(
                1,
                -1
            )
            heightSpecCalculator = SizeConstraints(minHeight, maxHeight)

            // Recycled after the last read, since the TypedArray must not be used afterwards.
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthSpecCalculator.constrainMeasureSpec(widthMeasureSpec),
            heightSpecCalculator.constrainMeasureSpec(heightMeasureSpec)
        )
    }
}
