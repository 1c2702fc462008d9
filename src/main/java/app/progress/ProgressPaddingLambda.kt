/*
 * Function object with three behaviours picked by kind. Kind 0 pushes an animator's Float value
 * into the progress bar, and kind 1 sets a view's bottom padding. Any other kind returns an
 * ObserverDisposal for a ViewObserver.
 */
package app.progress

import android.animation.ValueAnimator
import android.view.View
import platform.ObserverDisposal
import platform.ViewObserver
import state.EffectScope

class ProgressPaddingLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val animator = value as ValueAnimator
                val progressBar = (target as ProgressAnimatorHolder).progressBar
                if (progressBar != null) {
                    val animatedValue = animator.animatedValue
                    progressBar.setProgress(animatedValue as Float)
                }
                return Unit
            }
            1 -> {
                // For example, 12.7 becomes 12, while the left, top and right padding keep their
                // current values.
                val bottom = (value as Number).toInt()
                val view = target as View
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                return Unit
            }
            else -> {
                // The scope is only type-checked here; a value that is not an EffectScope throws
                // ClassCastException.
                value as EffectScope
                return ObserverDisposal(target as ViewObserver)
            }
        }
    }
}
