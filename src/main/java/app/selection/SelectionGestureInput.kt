/*
 * Sorts each pointer gesture by its first event. With nothing pressed, the gesture goes to
 * touchSelection with the drag callbacks. With the primary button pressed and no change already
 * consumed, it goes to mouseSelection. Anything else ends the gesture without a selection.
 */
package app.selection

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isPrimaryPressed
import app.graphics.DragObserver

class SelectionGestureInput(
    val state: MouseSelectionObserver,
    val callbacks: DragObserver,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Built once per pointer-input block, so every gesture reuses the same holder.
        val viewConfiguration = ViewConfigurationHolder(this.viewConfiguration)
        awaitEachGesture {
            var event: PointerEvent = awaitPointerChanges()
            run {
                // A press without the primary button, or a change another handler has already
                // consumed, ends this gesture before any selection starts.
                if (!event.isPressed || !event.buttons.isPrimaryPressed || event.changes.any { it.isConsumed }) {
                    if (!event.isPressed) {
                        touchSelection(callbacks, event)
                        return@awaitEachGesture
                    }
                    return@awaitEachGesture
                }
            }
            mouseSelection(state, viewConfiguration, event)
        }
    }

}
