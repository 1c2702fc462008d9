/*
 * A FrameLayout that keeps FrameLayout's measuring but swaps out how children are placed. On each
 * layout pass it compares its measured height to a threshold and hands the work to one of two
 * ChildLayouter strategies. updateLayouters swaps the strategies or the threshold and asks for a
 * new layout. Each strategy visits the children that are not GONE and places each one.
 * GravityChildLayouter places a child using its horizontal gravity and a vertical bias.
 */
package com.fenrozo.android.lib.design.list_item.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children

public class AlignmentFrameLayout constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var beforeLayouter: ChildLayouter = GravityChildLayouter()

    private var afterLayouter: ChildLayouter = GravityChildLayouter()


    /**
     * Height in pixels at which the after layouter takes over; at the default 0 the after layouter
     * always runs, since a measured height is never negative.
     */
    private var threshold: Int = 0

    /**
     * Each default is the current value, so callers can change one setting and keep the others.
     */
    fun updateLayouters(
        before: ChildLayouter = beforeLayouter,
        after: ChildLayouter = afterLayouter,
        threshold: Int = this.threshold
    ) {
        this.beforeLayouter = before
        this.afterLayouter = after
        this.threshold = threshold
        requestLayout()
    }

    /**
     * The bounds arrive in parent coordinates, but layouters use only the differences right - left
     * and bottom - top, so children are placed in this view's own coordinates.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Layouter is chosen by whether the measured height reaches the threshold
        if (measuredHeight < threshold) {
            beforeLayouter.layoutChildren(left, top, right, bottom)
        } else {
            afterLayouter.layoutChildren(left, top, right, bottom)
        }
    }

    /**
     * An inner class, so it reads this layout's children, padding and layout direction.
     */
    public abstract inner class ChildLayouter {
        public fun layoutChildren(left: Int, top: Int, right: Int, bottom: Int) {
            for (child in children) {
                if (child.visibility != GONE) {
                    layoutChild(child, left, top, right, bottom)
                }
            }
        }

        abstract fun layoutChild(child: View, left: Int, top: Int, right: Int, bottom: Int)
    }

    // A negative verticalBias centers children vertically; otherwise it is the offset of the child's center from the top padding
    public inner class GravityChildLayouter(private val verticalBias: Float = -1f) : ChildLayouter() {

        override fun layoutChild(child: View, left: Int, top: Int, right: Int, bottom: Int) {
            // FrameLayout builds this params type for its children, so the cast holds for children
            // added the normal way.
            val lp = child.layoutParams as FrameLayout.LayoutParams

            val parentLeft = paddingLeft.toFloat()
            val parentRight = (right - left - paddingRight).toFloat()
            val parentTop = paddingTop.toFloat()
            val parentBottom = (bottom - top - paddingBottom).toFloat()
            val width = child.measuredWidth.toFloat()
            val height = child.measuredHeight.toFloat()

            val x: Float
            when (Gravity.getAbsoluteGravity(lp.gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.RIGHT,
                Gravity.END -> {
                    x = parentRight - width - lp.rightMargin
                }
                Gravity.CENTER_HORIZONTAL -> {
                    // For example, with parentLeft 10, parentRight 190 and width 80, x = (180 -
                    // 80) / 2 + 10 = 60, so the child spans 60 to 140.
                    x = (parentRight - parentLeft - width) / 2 + parentLeft +
                            lp.leftMargin - lp.rightMargin
                }
                else -> {
                    x = parentLeft + lp.leftMargin
                }
            }

            val y: Float
            if (verticalBias < 0) {
                y = (parentBottom - parentTop - height) / 2 + parentTop + lp.topMargin - lp.bottomMargin
            } else {
                // For example, with paddingTop 8, verticalBias 30 and height 20, y = 8 + 30 - 10 =
                // 28, which puts the child's center at 38; margins are ignored on this path.
                y = parentTop + verticalBias - height / 2
            }

            // Float positions are cut toward zero, so fractional offsets are dropped.
            child.layout(x.toInt(), y.toInt(), (x + width).toInt(), (y + height).toInt())
        }
    }

}
