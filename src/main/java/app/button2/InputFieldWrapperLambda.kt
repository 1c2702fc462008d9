/*
 * Restart callback for ButtonLayout. When invoked with a composer, it calls ButtonLayout again
 * with every captured argument unchanged. The two saved flag ints go through
 * PaintHelper.updateChangedFlags: the first with bit 0 forced on, the second as it is.
 */
package app.button2

import app.shape.CornerBasedShape
import app.theme.RippleConfiguration
import composable.ComposableLambda
import compose.runtime.Composer
import interaction.InteractionSource
import modifiers.Modifier
import recompose.PaintHelper

class InputFieldWrapperLambda(
    private val onClick: () -> Unit,
    private val gutterSize: RippleConfiguration,
    private val placeholderTextColor: ButtonStyle2,
    private val audioState: Modifier,
    private val notifyHintVisibilityOfOutdatedAsset: CornerBasedShape,
    private val composeFactory: Float,
    private val element: Float,
    private val composeFactory2: Float,
    private val composeFactory22: InteractionSource,
    private val labelUpdater: Boolean,
    private val onClickCallbackProvider2: ButtonShakeState,
    private val modifier: ComposableLambda,
    private val giphyUrl: Int,
    private val value: Int
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        (p2 as Number).toInt()
        ButtonLayout(
            onClick = onClick, gutterSize = gutterSize,
            placeholderTextColor = placeholderTextColor,
            audioState = audioState,
            notifyHintVisibilityOfOutdatedAsset = notifyHintVisibilityOfOutdatedAsset,
            composeFactory = composeFactory, element = element,
            composeFactory2 = composeFactory2,
            composeFactory22 = composeFactory22,
            labelUpdater = labelUpdater,
            onClickCallbackProvider2 = onClickCallbackProvider2,
            modifier = modifier, parentComposition = p1 as Composer,
            oldHandle = PaintHelper.updateChangedFlags(giphyUrl or 1),
            oldOwner = PaintHelper.updateChangedFlags(value)
        )
        return Unit
    }
}
