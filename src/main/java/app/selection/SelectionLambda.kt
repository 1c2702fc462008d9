/*
 * One callable class that does two jobs, chosen by variant. captured is cast to whatever type that
 * job needs, so a wrong pairing of captured and variant fails with a ClassCastException only when
 * invoked.
 */
package app.selection

import androidx.compose.ui.input.pointer.PointerInputChange
import app.graphics.DragObserver
import app.layout.LayoutInfo
import app.layout.LayoutResolver
import app.pointer.positionDelta

class SelectionLambda(
    val captured: Any,
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        // 0: forwards a touch drag to the observer, otherwise resolves a layout request
        return when (variant) {
            0 -> {
                (captured as DragObserver).onDrag(
                    (event as PointerInputChange).positionDelta(false)
                )
                // Consumes only after onDrag has taken the delta, so the observer sees the change
                // unconsumed; this branch yields Unit.
                event.consume()
            }
            else -> {
                val layoutInfo = event as LayoutInfo
                // Copies the layout with text set to null and the characters and rectangles kept,
                // then returns only the value of the resolver's result.
                return (captured as LayoutResolver).resolve(
                    LayoutInfo(
                        text = null,
                        topChar = layoutInfo.topChar,
                        bottomChar = layoutInfo.bottomChar,
                        topRect = layoutInfo.topRect,
                        bottomRect = layoutInfo.bottomRect
                    )
                )
                    .value
            }
        }
    }
}
