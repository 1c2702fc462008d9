package app.graphics

import compose.flags.PaintHelper
import compose.graphics.InteractionSource
import compose.internal.Brush
import compose.runtime.Composer
import compose.text.TextStyle
import compose.text.input.VisualTransformation
import compose.ui.Modifier
import runtime.support.LambdaBase

// Restarts TextField when its scope is recomposed.
class TextFieldContentLambda(
    val value: String,

    val onValueChange: (String) -> Unit,

    val modifier: Modifier,

    val enabled: Boolean,

    val textStyle: TextStyle,

    val keyboardOptions: KeyboardOptions,

    val keyboardActions: KeyboardActions,

    val singleLine: Boolean,

    val maxLines: Int,

    val minLines: Int,

    val visualTransformation: VisualTransformation,

    val onTextLayout: TextLayoutCallback,

    val interactionSource: InteractionSource,

    val cursorBrush: Brush,

    changed: Int
) : LambdaBase(2), Function2<Composer, Int, Unit> {
    /**
     * Ignores the incoming changed value and passes flag bit 0 instead. With that bit set,
     * TextField keeps the captured onTextLayout unless its defaults are invalid, rather than
     * resetting it to TextLayoutCallback.DEFAULT. All other arguments are the ones captured at the
     * last composition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TextField(
            value,
            onValueChange,
            modifier,
            enabled,
            textStyle,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLines,
            minLines,
            visualTransformation,
            onTextLayout,
            interactionSource,
            cursorBrush,
            composer,
            PaintHelper.updateChangedFlags(1)
        )
    }
}
