/*
 * Function object with four behaviours picked by kind. Kind 0 sets the progress bar's empty colour
 * from an animator's Int value. Kind 1 tests whether an entry's key equals the target key. Kind 2
 * records positioned coordinates and may start a scroll. Other kinds copy a Configuration into a
 * MutableCell.
 */
package app.progress

import android.animation.ValueAnimator
import android.content.res.Configuration
import androidx.compose.foundation.gestures.i
import components.EntryKey
import components.KeyedEntry
import layout.PositionedCoordinates
import state.MutableCell

class ProgressStateLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val animator = value as ValueAnimator
                val progressBar = (target as ProgressAnimatorHolder).progressBar
                if (progressBar != null) {
                    val animatedValue = animator.animatedValue
                    progressBar.setEmptyColor(animatedValue as Int)
                }
                return Unit
            }
            // Returns a Boolean rather than Unit, so this kind serves as a predicate.
            1 -> return (value as KeyedEntry).key == target as EntryKey
            2 -> {
                val coordinates = value as PositionedCoordinates
                val tracker = (target as i).E
                tracker.focusedCoordinates = coordinates
                // Bounds are checked only while a check is pending. Only non-null bounds that lie
                // outside the viewport set scrollPending and launch the scroll.
                if (tracker.boundsCheckPending) {
                    val bounds = tracker.focusedBounds()
                    if (bounds != null && !tracker.isInViewport(bounds, tracker.viewportSize)) {
                        tracker.scrollPending = true
                        tracker.launchScroll()
                    }
                }
                // The flag is cleared in every case, so each pending request is checked at most
                // once.
                tracker.boundsCheckPending = false
                return Unit
            }
            else -> {
                val configuration = value as Configuration
                // A separate copy is stored, so later changes to the incoming Configuration do not
                // alter the cell's value.
                val copy = Configuration(configuration)
                (target as MutableCell).setValue(copy)
                return Unit
            }
        }
    }
}
