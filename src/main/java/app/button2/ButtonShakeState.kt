/*
 * Holds the horizontal shake offset that ButtonLayout reads: an Animatable starting at 0.dp when a
 * style is given, otherwise null, which the layout treats as no offset.
 */
package app.button2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ButtonShakeState(style: ButtonStyle2?) {

    public val shakeAnimatable: Animatable<Dp, AnimationVector1D>? =
        if (style != null) Animatable(0.dp, Dp.VectorConverter) else null
}
