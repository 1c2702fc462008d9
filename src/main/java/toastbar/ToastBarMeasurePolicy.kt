package toastbar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.fastFirstOrNull

/**
 * Layout measurement policy that positions and sizes all ToastBar content slots.
 *
 * **Layout modes**:
 * 1. **Side-by-side** (single row): When content fits on one line
 *    - Left and right content positioned horizontally with gap between
 *    - Both slots vertically centered
 * 2. **Stacked** (two rows): When content is too long for single row
 *    - Left content on top line
 *    - Right content on bottom line
 *
 * @param gap Horizontal spacing between left content and right slot, counted only when the right slot has a width
 * @param layoutOffset Horizontal start offset of the content, also added to the content width when calculating if stacking is needed
 * @param stackGap Vertical spacing between stacked rows
 * @param topInset Additional X offset of the right slot in the side-by-side layout
 * @param bottomInset Y offset of the left content in the stacked layout
 */
internal class ToastBarMeasurePolicy(
    private val gap: Dp,
    private val layoutOffset: Dp,
    private val stackGap: Dp,
    private val topInset: Dp,
    private val bottomInset: Dp,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The minimums are dropped so each slot can be smaller than the toast.
        val looseConstraints = constraints.copy(
            minWidth = 0,
            minHeight = 0,
        )

        // Measure left content and right action
        val left = measurables.fastFirstOrNull { it.layoutId == "leftContent" }!!
            .measure(looseConstraints)

        // Both slots must be present; a missing layout id throws here.
        val right = measurables.fastFirstOrNull { it.layoutId == "rightContent" }!!
            .measure(looseConstraints)

        // Check if we need two rows
        val actionWidth = if (right.measuredWidth > 0) {
            // The gap counts only when the action has a width, so an empty action adds nothing.
            right.measuredWidth + gap.roundToPx()
        } else 0

        val width = left.measuredWidth.plus(actionWidth).plus(layoutOffset.roundToPx())
        // Example at density 1: left 200, action 60 plus gap 8, offset 16 gives 284. That exceeds
        // a maxWidth of 280, so it stacks.
        val isTwoRows = width > constraints.maxWidth

        val height = if (!isTwoRows) {
            // In a single row, the taller slot sets the height.
            maxOf(left.measuredHeight, right.measuredHeight)
        } else {
            // Stacked rows add both heights and the gap: 40 + 36 + 8 = 84.
            left.measuredHeight + right.measuredHeight + stackGap.roundToPx()
        }

        // Layout all children
        return layout(constraints.maxWidth, height) {
            if (!isTwoRows) {
                // Single row: left content, then action button
                left.placeRelative(
                    x = layoutOffset.roundToPx(),
                    y = (height / 2) - (left.measuredHeight / 2),
                )
                // With maxWidth 300, action 60 and gap 8: 300 - 68 + 8 = 240. The action ends at
                // the right edge, shifted by topInset.
                right.placeRelative(
                    x = (constraints.maxWidth - actionWidth) + topInset.roundToPx() + gap.roundToPx(),
                    y = (height / 2) - (right.measuredHeight / 2),
                )
            } else {
                // Two rows: left content on top, action on bottom
                left.placeRelative(
                    x = layoutOffset.roundToPx(),
                    y = bottomInset.roundToPx(),
                )

                // The action lines up with the left content's start, below it and the gap.
                right.placeRelative(
                    x = layoutOffset.roundToPx(),
                    y = left.measuredHeight + stackGap.roundToPx(),
                )
            }
        }
    }
}
