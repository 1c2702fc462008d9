/*
 * Holds three callbacks, chosen by mode. Mode 0 shifts a graphics layer horizontally by the shake
 * animation's current value, converted to pixels. Mode 1 sets a content description and role 5 on
 * a semantics receiver. Any other mode reads four pixel dimensions from a TypedArray into an Input
 * and reapplies them.
 */
package app.button2

import android.content.res.TypedArray
import app.graphics.ViewUtils
import com.fenrozo.android.lib.design.input.Input
import drawing.LayerScope
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import semantics.SemanticsSetters

class InputConfigLambda(
    private val source: Any,
    private val mode: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (mode) {
        0 -> {
            val scope = p1 as LayerScope
            val dimension = (source as ButtonShakeState)
                .shakeAnimatable?.currentValue()
            // If there is no shake animatable, or it yields no value, the layer's translation is
            // left untouched.
            if (dimension != null) scope.setTranslationX(scope.toPx(dimension.value))
            Unit
        }
        1 -> {
            val receiver = p1 as SemanticsReceiver
            receiver.set(SemanticsKeys.contentDescription, ViewUtils.wrapInList(source as String))
            SemanticsSetters.setRole(receiver, 5)
            Unit
        }
        else -> {
            val array = p1 as TypedArray
            // Each attribute that is absent falls back to 0 pixels, so a missing padding reads as
            // zero rather than failing.
            val startSize = array.getDimensionPixelSize(19, 0)
            val endSize = array.getDimensionPixelSize(20, 0)
            val topSize = array.getDimensionPixelSize(6, 0)
            val bottomSize = array.getDimensionPixelSize(7, 0)
            val input = source as Input
            input.a_7 = startSize
            input.c = topSize
            input.b = endSize
            input.d = bottomSize
            input.m()
            Input.e(input, 0, input.c, 0, input.d, 0, 21)
            Unit
        }
    }
}
