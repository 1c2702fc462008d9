/*
 * A frame layout that passes its incoming width and height measure specs through two
 * SizeConstraints before FrameLayout measures normally. The bounds are read once during
 * construction from minimum and maximum dimension attributes, and any attribute that is not set
 * becomes -1. What -1 means and how specs are clamped is decided inside SizeConstraints.
 */
package com.fenrozo.android.lib.design.bottom_sheet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.bottomsheet2.SizeConstraints
import app.styles.StyleableIds

/**
 * A [FrameLayout] whose measure specs are constrained by width and height bounds
 * read from its attributes.
 */
public class BoundedFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Assigned in init. A layout built without attrs uses the same bounds as unset attributes.
     */
    private lateinit var widthSpecCalculator: SizeConstraints
    private lateinit var heightSpecCalculator: SizeConstraints

    init {
        if (attrs != null) {
            with(context.obtainStyledAttributes(attrs, StyleableIds.BoundedFrameLayout)) {
                // Each read takes one index of the styled array into the bound its variable names.
                // The same index-to-bound mapping is used in BoundedLinearLayout.
                val minWidth = getDimensionPixelSize(
                    2,
                    -1
                )
                val maxWidth = getDimensionPixelSize(
                    0,
                    -1
                )
                widthSpecCalculator = SizeConstraints(
                    minSize = minWidth,
                    maxSize = maxWidth
                )

                val minHeight = getDimensionPixelSize(
                    3,
                    -1
                )
                val maxHeight = getDimensionPixelSize(
                    1,
                    -1
                )
                heightSpecCalculator = SizeConstraints(
                    minSize = minHeight,
                    maxSize = maxHeight
                )
                // Recycling releases the TypedArray, so it must come after all four reads.
                recycle()
            }
        } else {
            // Both fields are lateinit, so this branch must assign them, or onMeasure would throw.
            widthSpecCalculator = SizeConstraints(minSize = -1, maxSize = -1)
            heightSpecCalculator = SizeConstraints(minSize = -1, maxSize = -1)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width and height are constrained independently. Only the adjusted specs reach
        // FrameLayout.onMeasure and so its children.
        val newWidthMeasureSpec = widthSpecCalculator.constrainMeasureSpec(widthMeasureSpec)
        val newHeightMeasureSpec = heightSpecCalculator.constrainMeasureSpec(heightMeasureSpec)
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }
}
