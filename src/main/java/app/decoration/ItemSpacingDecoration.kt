/*
 * Sets item offsets for a linear RecyclerView: margins from the item's ListItem data override each
 * side separately, otherwise edge and gap spacing apply.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.DelegatingListAdapter
import app.list.ListItem
import app.ui.base.DensityUtils

class ItemSpacingDecoration(
    private val includeEdges: Boolean = false,
    private val spacing: Int = DensityUtils.dp(8),
    private val edgeSpacing: Int = DensityUtils.dp(16)
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Null when the view has no adapter position, so custom margins are skipped.
        val position = parent.getChildAdapterPosition(view).takeIf { it >= 0 }

        val listAdapter = parent.adapter as? DelegatingListAdapter<*>

        val itemData = position?.let { listAdapter?.items?.get(it) as ListItem? }

        val customInsets = itemData?.margins

        val isFirstItem = position == 0
        // Only a LinearLayoutManager or a subclass works here; any other layout manager makes this
        // cast throw.
        val isVertical = (parent.layoutManager as LinearLayoutManager).orientation == RecyclerView.VERTICAL

        // Если включены поля по краям
        if (includeEdges) {
            outRect.set(
                customInsets?.start ?: edgeSpacing,      // Левый
                customInsets?.top ?: spacing,           // Верхний
                customInsets?.end ?: edgeSpacing,     // Правый
                customInsets?.bottom ?: spacing         // Нижний
            )

            return
        }

        // Without includeEdges the first item loses its leading gap: with the default spacing it
        // gets 16, 0, 16, 8 dp in a vertical list and 0, 8, 16, 8 dp in a horizontal one.
        val l = customInsets?.start ?: if (isFirstItem && !isVertical) 0 else edgeSpacing // Left
        val t = customInsets?.top ?: if (isFirstItem && isVertical) 0 else spacing // Top
        val r = customInsets?.end ?: edgeSpacing // Right
        val b = customInsets?.bottom ?: spacing // Bottom

        outRect.set(l, t, r, b)
    }

}
