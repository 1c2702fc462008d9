/*
 * Builds a scroll-gesture modifier for a text field's scroll position, taking the orientation from
 * the position and the layout direction from the composition. A listener keyed on the position is
 * kept current through a snapshot state. A measure object built once reads that state, and a drag
 * function pairs the measure with the position. All three feed the gesture modifier.
 */
package app.graphics

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import app.scroll.ScrollableNode
import app.util.CoroutineUtils
import compose.platform.LocalLayoutDirection
import compose.runtime.Composer
import compose.scroll.ScrollDeltaState
import compose.scroll.ScrollableMeasure
import compose.ui.Modifier
import runtime.support.LambdaBase

class ScrollableModifier(
    val state: TextFieldScrollPosition,
    val enabled: Boolean
) : LambdaBase(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val result: Modifier
        composer.startReplaceGroup(805428266)
        val isRtl = composer.consume(LocalLayoutDirection) === LayoutDirection.Rtl
        val scrollPosition = state
        val orientationState = scrollPosition.orientationState
        // Vertical orientation always gives true, while horizontal gives true for left-to-right
        // and false for right-to-left.
        val reverseDirection = (orientationState.value as Orientation === Orientation.Vertical) || !isRtl
        val stateChanged = composer.changed(scrollPosition)
        var rememberedValue: Any? = composer.rememberedValue()
        // A new listener is made whenever the position object changes.
        if (stateChanged || rememberedValue === Composer.Empty) {
            rememberedValue = ScrollableStateListener(scrollPosition, 0)
            composer.updateRememberedValue(rememberedValue)
        }
        val latestOnDelta = CoroutineUtils.rememberSnapshotState(rememberedValue as Function1<*, *>, composer)
        var rememberedMeasure: Any? = composer.rememberedValue()
        // The measure is created only on first composition and is never rebuilt. It holds
        // latestOnDelta rather than the listener, so a newer listener reaches it through that
        // state.
        if (rememberedMeasure === Composer.Empty) {
            val measure = ScrollableMeasure(ScrollableNode(latestOnDelta, 1))
            composer.updateRememberedValue(measure)
            rememberedMeasure = measure
        }
        val deltaState = rememberedMeasure as ScrollDeltaState
        val dragChanged = composer.changed(deltaState) or composer.changed(scrollPosition)
        var dragFunction: Any? = composer.rememberedValue()
        if (dragChanged || dragFunction === Composer.Empty) {
            dragFunction = ScrollableDragFunction(
                deltaState,
                scrollPosition
            )
            composer.updateRememberedValue(dragFunction)
        }
        // Scrolling is turned on only when enabled is true and the position's maximum is not 0.0.
        result = androidx.compose.foundation.gestures.g_2.b(
            dragFunction as ScrollableDragFunction,
            orientationState.value as Orientation,
            enabled && scrollPosition.maximumState.floatValue != 0.0f,
            reverseDirection
        )
        composer.endReplaceGroup()
        return result
    }
}
