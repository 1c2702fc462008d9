/*
 * Composable body for the button surface. It builds a modifier chain from the two floats, default
 * semantics and a graphics layer that follows the shake animation. It chooses enabled or disabled
 * background and title colors from the style and animates the background color. Everything then
 * goes to ClickableBox, together with the box content lambda.
 */
package app.button2

import animation.ColorAnimations
import app.shape.CornerBasedShape
import app.theme.RippleDefaults
import app.ui.text2.BoxComposables
import composable.ComposableLambda
import composable.ComposableLambdas
import compose.runtime.Composer
import drawing.Color
import interaction.InteractionSource
import modifiers.Modifier
import semantics.SemanticsModifiers

class InputContentLambda(
    private val composeFactory: Modifier,
    private val composeFactory2: Float,
    private val element: Float,
    private val labelOffset: ButtonStyle2,
    private val onClickCallbackProvider3: Boolean,
    private val onClickCallbackProvider: () -> Unit,
    private val mapPosition: CornerBasedShape,
    private val composeFactory22: Float,
    private val shape: InteractionSource,
    private val colors: ButtonShakeState,
    private val onClickCallbackProvider2: ComposableLambda
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        val parentComposer = p1 as Composer
        // With p2 = 2 or 6, p2 and 11 is 2, so an unchanged call on a skipping composer jumps to
        // the group end. With p2 = 3 the result is 3 and the body runs.
        if ((p2 as Number).toInt() and 11 == 2 && parentComposer.isSkipping()) {
            parentComposer.skipToGroupEnd()
        } else {
            val expandAmount = SemanticsModifiers.semantics(
                androidx.compose.foundation.layout.f_2.a(composeFactory, composeFactory2, element),
                SemanticsLambda.DEFAULT
            )
            // InputConfigLambda in mode 0 translates this layer by the shake value, so the whole
            // surface moves with the shake animation.
            val insetsAnimator = androidx.compose.ui.graphics.c_2.a(expandAmount, InputConfigLambda(colors, 0))
            var style = labelOffset
            // The outer group wraps both branches, and each branch opens its own group with a
            // distinct key. A change of enabled state therefore changes the group key at this
            // position rather than keeping it. The branch group is closed right after resolving,
            // and the outer one after animating.
            parentComposer.startReplaceableGroup(-114172562)
            val backgroundThemeColor = if (onClickCallbackProvider3) {
                parentComposer.startReplaceableGroup(-1380093865)
                style.backgroundColor
            } else {
                parentComposer.startReplaceableGroup(-1380093121)
                style.disabledBackgroundColor
            }
            val resolvedColor = backgroundThemeColor.resolve(parentComposer)
            parentComposer.endReplaceableGroup()
            // The resolved target color is animated with the style's animation spec, and the
            // packed value of the current animated color is read next.
            val animateColorAsState = ColorAnimations.animateColor(resolvedColor, style.animationSpec, parentComposer, 64)
            parentComposer.endReplaceableGroup()
            val backgroundColor = (animateColorAsState.value as Color).packedValue
            // Unlike the background, the title color is picked directly without animation.
            val titleColor = if (onClickCallbackProvider3) style.titleColor else style.disabledTitleColor
            val createDefaultRippleConfiguration = RippleDefaults.create(7, 0L)
            val rememberedValue = ComposableLambdas.create(-2007276283, InputBoxLambda(onClickCallbackProvider2), parentComposer)
            // onClickCallbackProvider3 acts as the enabled switch: it selects the colors above and
            // is also handed to ClickableBox.
            BoxComposables.ClickableBox(
                onClickCallbackProvider,
                backgroundColor,
                insetsAnimator,
                mapPosition,
                composeFactory22,
                titleColor,
                shape,
                createDefaultRippleConfiguration,
                onClickCallbackProvider3,
                rememberedValue,
                parentComposer,
                100663296,
                6
            )
        }
        return Unit
    }
}
