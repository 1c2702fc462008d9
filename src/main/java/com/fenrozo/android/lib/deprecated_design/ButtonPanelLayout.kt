/*
 * Lays its children out as a right-aligned row when they fit the available width, or as a vertical
 * stack when they do not. onMeasure sums the visible children's sizes, picks the orientation from
 * the total row width and stores it in a field. onLayout reads that field, measures each child
 * again against the inner size and places it. Android runs measure before layout, and the shared
 * field relies on that order.
 */
package com.fenrozo.android.lib.deprecated_design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ButtonPanelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
        FrameLayout(context, attrs, 0) {


    private val verticalSpacing = resources.getDimension(R.dimen.deprecated_spacing_8x).toInt()

    private val horizontalSpacing = resources.getDimension(R.dimen.deprecated_spacing_5x).toInt()

    /**
     * 0 means row and 1 means column; only onMeasure writes it, so onLayout uses the choice from
     * the latest measure pass.
     */
    private var orientation = 0

    private var contentWidth = 0

    override fun onLayout(p0: Boolean, p1: Int, p2: Int, p3: Int, p4: Int) {
        var curTop = paddingTop
        var curRight = measuredWidth - paddingRight
        val containerBottom = measuredHeight - paddingBottom
        var curLeft: Int
        val maxWidth = curRight - paddingLeft
        val maxHeight = containerBottom - curTop
        var child: View
        var i = 0
        val count = childCount
        while (i < count) {
            child = getChildAt(i)
            // Every child, GONE ones included, is measured again here with at-most limits of the
            // inner size, so placed sizes can differ from those onMeasure saw.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            if (orientation == 0) {
                // In a row, children go right to left from the inner right edge, first child
                // rightmost: an inner right edge of 280, widths 100 and 80 and spacing 20 place
                // them at 180..280 and 80..160.
                curLeft = curRight - childWidth
                child.layout(curLeft, curTop, curLeft + childWidth, curTop + childHeight)
                curRight = curLeft - horizontalSpacing

            } else {
                // curRight never changes in a column, so every right edge sits at measuredWidth
                // minus twice paddingRight minus paddingLeft, and each child starts
                // verticalSpacing below the previous one.
                curLeft = curRight - childWidth - paddingRight - paddingLeft
                child.layout(curLeft, curTop, curLeft + childWidth, curTop + childHeight)
                curTop = curTop + childHeight + verticalSpacing
            }
            i++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val count = childCount
        var childWidth = 0
        var childHeight = 0
        var maxWidth = 0
        var maxHeight = 0
        var childState = 0

        var i = 0
        val count1 = childCount
        var child: View
        while (i < count1) {
            child = getChildAt(i)
            if (child.visibility != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                childWidth += child.measuredWidth
                if (child.measuredWidth > maxWidth) {
                    maxWidth = child.measuredWidth
                }
                childHeight += child.measuredHeight
                if (child.measuredHeight > maxHeight) {
                    maxHeight = child.measuredHeight
                }
                childState = combineMeasuredStates(childState, child.measuredState)
            }
            i++
        }
        var maxHeight1 = 0
        var maxWidth1 = 0

        // The gap count uses childCount, which includes GONE children; widths 100 and 120 with
        // spacing 20 give a row width of 240.
        maxHeight1 += (count - 1) * horizontalSpacing

        maxHeight1 += childWidth
        contentWidth = maxHeight1

        maxHeight1 = childHeight

        maxHeight1 = Math.max(maxHeight1, suggestedMinimumHeight)

        maxWidth1 = childWidth

        maxWidth1 = Math.max(maxWidth1, suggestedMinimumWidth)

        val w = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // A row width of 240 against an inner width of 200 gives 1, so the children stack.
        orientation = if (contentWidth > w) 1 else 0

        // Set measured dimensions from width and height given.
        if (orientation == 0) {
            val measuredWidth: Int = resolveSizeAndState(maxWidth1, widthMeasureSpec, childState)
            val measuredHeight = resolveSizeAndState(maxHeight, heightMeasureSpec, childState shl MEASURED_HEIGHT_STATE_SHIFT)

            setMeasuredDimension(measuredWidth, measuredHeight + paddingTop + paddingBottom)
        } else if (orientation == 1) {

            // A column takes the widest child and the summed heights, then adds padding and one
            // verticalSpacing per gap after resolving against the spec. A row takes the summed
            // widths and the tallest child, adding only vertical padding.
            val measuredWidth: Int = resolveSizeAndState(maxWidth, widthMeasureSpec, childState) + paddingLeft + paddingRight
            val measuredHeight = resolveSizeAndState(maxHeight1, heightMeasureSpec, childState shl MEASURED_HEIGHT_STATE_SHIFT) + paddingTop + paddingBottom + verticalSpacing * (count - 1)

            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }
}
