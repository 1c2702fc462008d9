/*
 * When run, it creates and starts the scale animation, then records the started animator as
 * runningAnimator.
 */
package app.lib.badge

import com.fenrozo.android.lib.design.badge.Badge

class BadgeAnimationRunnable(
    val badge: Badge.ScaleAnimator
) : Runnable {

    override fun run() {
        badge.run {
            val animator = createAnimator()
            animator.start()
            runningAnimator = animator
        }
    }
}
