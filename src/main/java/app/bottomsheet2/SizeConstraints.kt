/*
 * Clamps a measure spec's size between minWidth and maxWidth while keeping its mode; a negative
 * bound is ignored. Example: min 100, max 300, size 400 becomes 300.
 */
package app.bottomsheet2

import android.view.View

class SizeConstraints(
    val minWidth: Int,
    val maxWidth: Int
) {
    fun constrainMeasureSpec(measureSpec: Int): Int {
        var size = View.MeasureSpec.getSize(measureSpec)

        if (minWidth >= 0) {
            size = Math.max(minWidth, size)
        }

        if (maxWidth >= 0) {
            size = Math.min(size, maxWidth)
        }

        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.getMode(measureSpec))
    }
}
