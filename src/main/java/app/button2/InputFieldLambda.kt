/*
 * Restart callback that re-invokes ButtonContent with the captured arguments and the composer it
 * receives. It rebuilds the changed flags from the saved value, with bit 0 forced on, through
 * PaintHelper.updateChangedFlags.
 */
package app.button2

import composable.ComposableLambda
import compose.runtime.Composer
import recompose.PaintHelper

class InputFieldLambda(
    private val errorDescription: Boolean,
    private val isEnabled: Boolean,
    private val labelOffset: ButtonStyle2,
    private val onClickCallbackProvider: ComposableLambda,
    private val disabledMessage: Int
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        (p2 as Number).toInt()
        ButtonContent(
            errorDescription = errorDescription, isEnabled = isEnabled,
            labelOffset = labelOffset, onClickCallbackProvider = onClickCallbackProvider,
            parentComposition = p1 as Composer, oldHandle = PaintHelper.updateChangedFlags(disabledMessage or 1)
        )
        return Unit
    }
}
