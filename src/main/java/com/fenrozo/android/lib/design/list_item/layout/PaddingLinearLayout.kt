/*
 * A LinearLayout that places its children itself once its measured height is no larger than the
 * minimum height given to setMinimumHeight. Above that height it uses LinearLayout's normal
 * layout. onMeasure stores the total height of the visible children, margins included. onLayout
 * then uses that total to center them as one block, so a layout pass relies on the measure pass
 * before it.
 */
package com.fenrozo.android.lib.design.list_item.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children

public class PaddingLinearLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private var minimumHeight = 0
    private var contentHeight = 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Heights above the stored minimum use the normal LinearLayout layout.
        if (minimumHeight < measuredHeight) {
            super.onLayout(changed, left, top, right, bottom)
        } else {
            // Stack visible children vertically, centered as a block within the view
            var childTop = (bottom - top - contentHeight) / 2
            for (child in children.asSequence().filter { it.visibility != View.GONE }) {
                val layoutParams = child.layoutParams as? ViewGroup.MarginLayoutParams
                childTop += layoutParams?.topMargin ?: 0
                val childLeft = paddingLeft + (layoutParams?.leftMargin ?: 0)
                val childRight = childLeft + child.measuredWidth
                val childBottom = childTop + child.measuredHeight
                child.layout(childLeft, childTop, childRight, childBottom)
                // The next child starts below this child's bottom margin, so the stack's total
                // height equals contentHeight.
                childTop = childBottom + (layoutParams?.bottomMargin ?: 0)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Calls super first so the children's measured heights are current before they are summed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sums the measured heights of the children, including margins and excluding GONE children.
        contentHeight = children.asSequence()
            .filter { it.visibility != View.GONE }
            .map {
                val lp = it.layoutParams as? ViewGroup.MarginLayoutParams
                it.measuredHeight + (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
            }
            .sum()
    }

    /**
     * Also stores the value so onLayout can compare against it.
     */
    override fun setMinimumHeight(height: Int) {
        this.minimumHeight = height
        super.setMinimumHeight(height)
    }
}
