/*
 * Writes each animated ARGB value into the given ColorDrawable, producing the dialog's background
 * fade.
 */
package app.bottomsheet2

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable

class DrawableColorUpdater(val drawable: ColorDrawable) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        drawable.color = animator.animatedValue as Int
    }
}
