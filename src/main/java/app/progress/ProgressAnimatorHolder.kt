/*
 * Shares one nullable ProgressBar reference between animation callbacks, and builds ValueAnimators
 * configured with timing and an update listener.
 */
package app.progress

import android.animation.ValueAnimator
import com.fenrozo.android.lib.design.progress_bar.ProgressBar

class ProgressAnimatorHolder {
    @JvmField
    var progressBar: ProgressBar? = null

    companion object {
        @JvmStatic
        fun createAnimator(duration: Long, startDelay: Long, onUpdate: (Any?) -> Any?): ValueAnimator {
            // No value range is set here. The animator gets only a duration, a start delay and an
            // update listener wrapping onUpdate.
            val animator = ValueAnimator()
            animator.duration = duration
            animator.startDelay = startDelay
            animator.addUpdateListener(AnimatorUpdateForwarder(onUpdate))
            return animator
        }
    }
}
