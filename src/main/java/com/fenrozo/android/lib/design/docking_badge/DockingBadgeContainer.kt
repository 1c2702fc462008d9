/*
 * Each setBadgeItems call rebuilds the row from scratch: one white 12sp label per item, padded and
 * drawn on a rounded rectangle in the item's colour.
 */
package com.fenrozo.android.lib.design.docking_badge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of badges docked to a card's edge; each item is shown as a small coloured label.
 */
class DockingBadgeContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setBadgeItems(items: List<DockingBadgeItem>) {
        // Clearing first means the row matches the last list given, and an empty list leaves the
        // row empty.
        removeAllViews()
        val density = resources.displayMetrics.density
        for (item in items) {
            val label = TextView(context)
            label.text = item.title
            label.setTextColor(Color.WHITE)
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // The padding is 6dp across and 2dp down, turned into pixels; at density 2.0 that is
            // 12 px and 4 px.
            label.setPadding((6 * density).toInt(), (2 * density).toInt(), (6 * density).toInt(), (2 * density).toInt())
            label.background = GradientDrawable().apply {
                setColor(item.type.color)
                // A Pipka end edge gets 8dp corners and any other edge gets 2dp; at density 3.0
                // that is 24 px or 6 px.
                cornerRadius = if (item.endEdge == DockingBadgeEdgeType.Pipka) 8 * density else 2 * density
            }
            addView(label)
        }
    }
}
