package app.anim.spec

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

/** The easing of the theme's button animations. */
object EasingProvider {
    fun create(): Easing = FastOutSlowInEasing

    fun defaultEasing(): Easing = create()
}

/**
 * The colour tween of a button style. [defaults] is the mask of defaulted arguments the style
 * tables pass along; the tween takes no other arguments.
 */
object AnimationSpecs {
    fun create(
        durationMillis: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
        easing: Easing,
    ): TweenSpec<Color> = tween(durationMillis = durationMillis, easing = easing)
}

/** The same colour tween as [AnimationSpecs.create], under the name other style tables use. */
object AnimationEasingBinder {
    fun bind(durationMillis: Int, defaults: Int, easing: Easing): TweenSpec<Color> =
        AnimationSpecs.create(durationMillis, defaults, easing)
}
