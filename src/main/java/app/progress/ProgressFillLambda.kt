/*
 * Function object whose behaviour is chosen by kind. Kind 0 copies an animator's Int value into
 * the holder's progress bar fill colour. Kind 1 converts a number to Long and passes it to a
 * wrapped callback.
 */
package app.progress

import android.animation.ValueAnimator

class ProgressFillLambda private constructor(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    constructor(holder: ProgressAnimatorHolder) : this(0, holder)

    constructor(callback: (Any?) -> Any?) : this(1, callback)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val animator = value as ValueAnimator
                val progressBar = (target as ProgressAnimatorHolder).progressBar
                // Does nothing once the end listener has cleared the bar.
                if (progressBar != null) {
                    val animatedValue = animator.animatedValue
                    progressBar.fillColor = animatedValue as Int
                }
                return Unit
            }
            else -> {
                // toLong truncates, so 2.9 becomes 2 before the callback runs.
                val number = (value as Number).toLong()
                return (target as (Any?) -> Any?).invoke(number)
            }
        }
    }
}
