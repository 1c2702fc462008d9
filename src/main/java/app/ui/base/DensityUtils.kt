/*
 * Converts dp to pixels with the system display density, which is read once, lazily.
 */
package app.ui.base

import android.content.res.Resources

object DensityUtils {

    val densityScale = lazy {
        Resources.getSystem().displayMetrics.density
    }

    fun dp(value: Int) = (value * densityScale.value).toInt()
}
