/*
 * Clickable span that expands an ExpandableTextView to its full text with a height animation. A
 * click swaps in the full text and measures the view at its current width to get the target
 * height. It then animates from the current height to that target, with ExpandUpdateListener and
 * ExpandAnimatorListener receiving progress and lifecycle callbacks.
 */
package app.media

import android.animation.ValueAnimator
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.View.MeasureSpec
import app.animation.ExpandInterpolator
import app.logging.AnimationSettings
import kotlin.math.abs
import kotlin.math.max

internal class ExpandableTextSpan(private val view: ExpandableTextView) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Returns early when nothing is hidden or the full text is already shown.
        if (view.fullText == view.collapsedText
            || view.fullText == view.text
        ) {
            return
        }
        view.onExpandListener?.invoke()
        view.isExpanded = true
        view.text = view.fullText
        view.measure(
            MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.UNSPECIFIED)
        )
        view.animator?.cancel()
        val animator = ValueAnimator.ofInt(view.height, view.measuredHeight)
        animator.interpolator = ExpandInterpolator()
        // Twice the pixel change in milliseconds, at least 300. Growing from 100 to 400 px gives
        // 600 ms, and from 100 to 200 px gives 300 ms.
        animator.duration = max(abs(view.measuredHeight - view.height) * 2L, 300L)
        animator.addUpdateListener(ExpandUpdateListener(view))
        animator.addListener(ExpandAnimatorListener(view))
        val durationScale = requireNotNull(AnimationSettings.durationScale) {
            "Animations settings must be initialized before usage"
        }
        if (durationScale.toFloat() > 0f && !animator.isStarted) {
            animator.start()
        }
        view.animator = animator
    }

    /**
     * Turns off the underline that clickable spans draw by default.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
