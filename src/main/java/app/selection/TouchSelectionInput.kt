/*
 * Reports touch mode for every pointer event in the Initial pass, which reaches this handler
 * before its children. It loops for as long as the pointer-input block runs.
 */
package app.selection

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TouchSelectionInput(
    val onTouchModeChanged: (Boolean) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            var event = awaitPointerEvent(PointerEventPass.Initial)
            while (true) {
                // Touch mode is true only when no pointer is pressed, so it is false while a
                // finger is down and true once it lifts. Events are never consumed here.
                event.changes.any { it.pressed }.run { onTouchModeChanged(!this) }
                event = awaitPointerEvent(PointerEventPass.Initial)
            }
        }
    }
}
