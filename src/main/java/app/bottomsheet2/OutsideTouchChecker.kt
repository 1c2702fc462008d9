/*
 * Callback stored in a delegate's behavior-callback map for RecyclerView. It returns true when the
 * event lies outside the view's horizontal left..right span or outside its vertical span.
 */
package app.bottomsheet2

import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class OutsideTouchChecker : Function2<View, MotionEvent, Boolean> {
    override fun invoke(targetView: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val left = targetView.left
        val right = targetView.right
        val x = event.x.roundToInt()
        val inWidth = x in left..right
        // The vertical range adds the view's on-screen y offset to top and bottom; the horizontal
        // range uses left and right as they are.
        val top = location[1] + targetView.top
        val bottom = location[1] + targetView.bottom
        val y = event.y.roundToInt()
        return !inWidth || y !in top..bottom
    }

    companion object {
        val instance = OutsideTouchChecker()
    }
}
