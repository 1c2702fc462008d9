/*
 * Draws a pill-shaped bar in two passes over one reused rectangle. The first pass fills the whole
 * view with emptyColor, and the second draws the same rounded shape, cut to the shown fraction of
 * the width, in fillColor on top. Every property setter calls invalidate, so each change shows on
 * the next frame.
 */
package com.fenrozo.android.lib.design.progress_bar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Design-system linear progress: a rounded track in [emptyColor] filled to [progress] (0 to 1) in
 * [fillColor]. With [fairProgress] off the fill never looks empty while work is under way.
 */
class ProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var progress: Float = 0f
        set(value) {
            // Out-of-range input is clamped before storing: 1.7 becomes 1 and -0.2 becomes 0.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    var fillColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var emptyColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var fairProgress: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // A radius of half the height makes both ends fully round.
        val radius = height / 2f
        // The rectangle is reset every frame because the fill pass below moved its right edge.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = emptyColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        // Without fairProgress, a progress of 0 or 0.02 is drawn as 0.05, so a 200 px bar shows 10
        // px of fill. With fairProgress, 0 gives a zero-width rectangle.
        val shown = if (fairProgress) progress else maxOf(progress, MIN_SHOWN)
        rect.right = width * shown
        paint.color = fillColor
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    private companion object {
        const val MIN_SHOWN = 0.05f
    }
}
