/*
 * Restart callback that calls Button again with the captured text, click handler, style, modifier,
 * error flag, enabled flag and the composer it receives. The first saved flags value gets bit 0
 * set and goes through PaintHelper.updateChangedFlags, while the second is passed unchanged as
 * defaultFlags.
 */
package app.button2

import compose.runtime.Composer
import modifiers.Modifier
import recompose.PaintHelper

class InputWrapperLambda(
    private val text: String,
    private val onClick: () -> Unit,
    private val gutterSize: ButtonStyle2,
    private val placeholderTextColor: Modifier,
    private val audioState: Boolean,
    private val notifyHintVisibilityOfOutdatedAsset: Boolean,
    // accepted but not kept or passed on
    composeFactory: ButtonShakeState,
    private val element: Int,
    private val composeFactory2: Int
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        (p2 as Number).toInt()
        Button(
            text = text, onClick = onClick, style = gutterSize,
            modifier = placeholderTextColor,
            hasError = audioState,
            isEnabled = notifyHintVisibilityOfOutdatedAsset,
            composeFactory = p1 as Composer,
            element = PaintHelper.updateChangedFlags(element or 1),
            defaultFlags = composeFactory2
        )
        return Unit
    }
}
