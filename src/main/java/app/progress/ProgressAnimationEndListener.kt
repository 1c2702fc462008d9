package app.progress

import android.animation.Animator
import anim.SimpleAnimatorListener

class ProgressAnimationEndListener(@JvmField val holder: ProgressAnimatorHolder) : SimpleAnimatorListener() {

    override fun onAnimationEnd(animation: Animator) {
        // Once this is cleared, update callbacks skip the bar after the animation ends.
        holder.progressBar = null
    }
}
