/*
 * Draws a linear gradient by building a platform GradientDrawable from the subclass's gradient
 * parameters on first use and delegating drawing and bounds to it. Alpha and color filters are
 * ignored and opacity is always reported as opaque.
 */
package app.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import com.fenrozo.android.lib.design.gradient.AvitoLinearGradientDrawable
import kotlin.LazyThreadSafetyMode
import kotlin.NoWhenBranchMatchedException

abstract class LazyGradientDrawable<out T> : Drawable() {

    @JvmField
    val bounds = Rect()

    /**
     * NONE mode has no locking, so first access must stay on one thread; the cast throws
     * ClassCastException for any subclass not of the imported linear gradient drawable type.
     */
    private val lazyDrawable by lazy(mode = LazyThreadSafetyMode.NONE) {
        (this as AvitoLinearGradientDrawable).gradientParams
            .run {
                GradientDrawable().apply {
                    orientation = when (direction.ordinal) {
                        0 -> GradientDrawable.Orientation.LEFT_RIGHT

                        1 -> GradientDrawable.Orientation.TOP_BOTTOM

                        else -> throw NoWhenBranchMatchedException()
                    }
                    cornerRadius = radius
                    val colors = intArrayOf(startColor, endColor)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From API 29 the two colors get positions startOffset and 1 -
                        // startOffset, so 0.2 gives 0.2 and 0.8; older versions spread the colors
                        // evenly.
                        setColors(colors, floatArrayOf(startOffset, 1f - startOffset))
                    } else {
                        setColors(colors)
                    }
                }
            }
    }

    final override fun draw(canvas: Canvas) {
        lazyDrawable.draw(canvas)
    }

    final override fun setAlpha(alpha: Int) = Unit

    final override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    final override fun getOpacity(): Int = PixelFormat.OPAQUE

    /**
     * Keeps a copy in the public bounds field and forwards to the inner drawable, which is created
     * here if draw has not yet run.
     */
    final override fun onBoundsChange(bounds: Rect) {
        this.bounds.set(bounds)
        lazyDrawable.bounds = bounds
    }
}
