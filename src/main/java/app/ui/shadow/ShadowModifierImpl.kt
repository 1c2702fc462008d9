/*
 * ShadowModifier implementation that is also a ValueProvider whose value is always 0. Its static
 * helper passes elevation, shape and clip straight to Compose's Modifier.shadow.
 */
package app.ui.shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.values.ValueProvider

internal class ShadowModifierImpl : ShadowModifier, ValueProvider {

    override fun value(): Long = 0L

    companion object {
        /**
         * Clipping is on by default only for positive elevation, so 4.dp clips while 0.dp does
         * not.
         */
        @JvmStatic
        fun shadow(
            modifier: Modifier,
            elevation: Dp,
            shape: Shape,
            clip: Boolean = elevation > 0.dp,
        ): Modifier = modifier.shadow(
            elevation = elevation,
            shape = shape,
            clip = clip,
        )
    }
}
