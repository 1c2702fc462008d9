/*
 * A restart block that calls BasicText again with the arguments captured when the block was built.
 * It passes changedFlags with bit 0 set through PaintHelper.updateChangedFlags. For the last flag
 * it uses the stored changed property, not invoke's own changed parameter, which goes unused.
 */
package app.graphics

import compose.flags.PaintHelper
import compose.graphics.ColorProducer
import compose.runtime.Composer
import compose.text.TextStyle
import compose.textfield.TextFieldColors
import compose.ui.Modifier
import runtime.support.LambdaBase

class TextFieldDecorationLambda(
    val value : String,
    val modifier: Modifier,
    val textStyle: TextStyle,
    val colors : TextFieldColors,
    val keyboardFlags : Int,
    val enabled : Boolean,
    val minLines : Int,
    val maxLines: Int,
    val colorProducer: ColorProducer,
    val changedFlags : Int,
    val changed : Int
) : LambdaBase(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        BasicText(
            value,
            modifier,
            textStyle,
            colors,
            keyboardFlags,
            enabled,
            minLines,
            maxLines,
            colorProducer,
            composer,
            PaintHelper.updateChangedFlags(changedFlags or 1),
            this.changed
        )
    }
}
