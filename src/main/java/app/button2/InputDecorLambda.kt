/*
 * Composable body that, unless skipped, wraps an InputHintLambda in a keyed composable lambda.
 * That lambda carries the style, the enabled flag and the text. It is passed as the content of
 * ButtonContent, along with the error and enabled flags.
 */
package app.button2

import composable.ComposableLambdas
import compose.runtime.Composer

class InputDecorLambda(
    private val errorDescription: Boolean,
    private val isEnabled: Boolean,
    private val labelOffset: ButtonStyle2,
    private val onClickCallbackProvider: String
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        val composer = p1 as Composer
        if ((p2 as Number).toInt() and 11 == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The string captured here is what the hint row finally displays.
            val rememberedValue = ComposableLambdas.create(-2114869273, InputHintLambda(labelOffset, isEnabled, onClickCallbackProvider), composer)
            ButtonContent(
                errorDescription = errorDescription, isEnabled = isEnabled,
                labelOffset = labelOffset, onClickCallbackProvider = rememberedValue,
                parentComposition = composer, oldHandle = 3584
            )
        }
        return Unit
    }
}
