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
     * Ignores the incoming changed value and passes flag bit 0 instead, so TextField skips its
     * defaults group unless they are invalid. All arguments, onTextLayout included, are the ones
     * captured at the last composition.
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
