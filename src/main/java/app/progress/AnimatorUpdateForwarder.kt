package app.progress

import android.animation.ValueAnimator

/**
 * Passes each animation frame's animator to [onUpdate].
 */
class AnimatorUpdateForwarder(private val onUpdate: (Any?) -> Any?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        onUpdate(animation)
    }
}
