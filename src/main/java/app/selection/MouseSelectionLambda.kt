/*
 * Passes each pointer change's position and the curve to the selection observer. When onDrag
 * returns true, it consumes the change and sets the shared flag, so the caller can tell the drag
 * was handled.
 */
package app.selection

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class MouseSelectionLambda(
    val state: MouseSelectionObserver,
    val position: CurveLambda,
    val handled: Ref.BooleanRef,
) : (PointerInputChange) -> Unit {
    override fun invoke(event: PointerInputChange) {
        if (state.onDrag(event.position, position)) {
            event.consume()
            handled.element = true
        }
    }
}
