/*
 * A LinearLayoutManager that sets each item's width from the list's inner width: half when there
 * are exactly two items, a third otherwise. All three layout-param factories apply this sizing.
 */
package com.fenrozo.android.lib.design.time_line

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class TimeLineLayoutManager(context: Context) : LinearLayoutManager(context) {
    private fun RecyclerView.LayoutParams.updateItemWidth() {
        // The width, padding and itemCount used here belong to the layout manager, not to the
        // params.
        val innerWidth = this@TimeLineLayoutManager.width - paddingLeft - paddingRight

        // For example, with an inner width of 900, two items get 450 each, while one or five items
        // get 300.
        val widthType = when (itemCount == 2) {
            true -> TimeLineItemWidthType.PART
            false -> TimeLineItemWidthType.THIRD
        }
        width = when (widthType) {
            TimeLineItemWidthType.PART -> innerWidth / 2
            TimeLineItemWidthType.THIRD -> innerWidth / 3
        }
    }

    override fun generateDefaultLayoutParams() = super.generateDefaultLayoutParams().apply { updateItemWidth() }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet?) =
        RecyclerView.LayoutParams(c, attrs).apply { updateItemWidth() }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?) =
        super.generateLayoutParams(lp).apply { updateItemWidth() }
}
