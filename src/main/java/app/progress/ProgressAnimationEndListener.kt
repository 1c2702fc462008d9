/*
 * When an animation ends, clears the holder's progress bar. Update callbacks that check the bar
 * for null then stop touching it.
 */
package app.progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ProgressAnimationEndListener(@JvmField val holder: ProgressAnimatorHolder) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        holder.progressBar = null
    }
}
