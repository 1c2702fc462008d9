/*
 * Computes the dialog's window enter-animation duration in milliseconds from its theme's window
 * animation style, giving zero when no enter animation is set.
 */
package modal

import android.view.animation.AnimationUtils
import app.logging.ThemeAttributes

class WindowAnimationDuration(
    val dialog: ModalDialog
) : () -> Long {

    override fun invoke(): Long {
        val enterAnimation = dialog.context.obtainStyledAttributes(
            dialog.let {
                ThemeAttributes.resolveResourceId(it.context, android.R.attr.windowAnimationStyle)
            },
            intArrayOf(android.R.attr.windowEnterAnimation)
        )
        // A resource id of 0 means the attribute is absent, so no animation is loaded and zero is
        // returned.
        val resourceId = enterAnimation.getResourceId(0, 0)

        return if (resourceId == 0) {
            0L
        } else {
            val animation = AnimationUtils.loadAnimation(dialog.context, resourceId)
            enterAnimation.recycle()
            animation.duration
        }
    }
}
