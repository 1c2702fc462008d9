/*
 * Leading-margin span whose start column is indentPx plus startOffset, rounded, with a signed
 * width measured from that start to the rounded endOffset. getLeadingMargin reports the margin
 * from that width. drawLeadingMargin works out the line's vertical center and a horizontal offset,
 * and it acts only on the line where the span begins.
 */
package ui.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.unit.LayoutDirection
import app.draw.DefaultFillStyle
import app.motion.Density
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.roundToInt

class IndentMarginSpan(
    private val indentPx: Float,
    private val leadingGap: Float,
    startOffset: Float,
    private val density: Density,
    endOffset: Float
) : LeadingMarginSpan {

    /**
     * For example, an indentPx of 10.4 and a startOffset of 5.3 give 15.7, which rounds to 16.
     */
    private val startPx: Int =
        (indentPx + startOffset).roundToInt()

    /**
     * For example, an endOffset of 8 with a startPx of 16 gives -8.
     */
    private val widthPx: Int =
        endOffset.roundToInt() - startPx

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        direction: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (canvas == null) return

        val centerY = (top + bottom) / 2f
        // This is the distance from the span start to x, clamped so it is never negative.
        val offsetX = (x - startPx).coerceAtLeast(0)

        // Only the first line of the span qualifies, meaning the one whose start equals the span
        // start, and only when a paint is given.
        if (
            (text as Spanned).getSpanStart(this) == start &&
            paint != null
        ) {
            // No draw style is given, so the fill style is not applied.
            val drawStyle: Any? = null
            val previousStyle = paint.style
            if (drawStyle == DefaultFillStyle) {
                paint.style = Paint.Style.FILL
            }

            // Width in the high 32 bits, height in the low 32 bits.
            val bulletSize = (indentPx.toRawBits().toLong() shl 32) or
                (leadingGap.toRawBits().toLong() and 0xffffffffL)

            // Drawing the bullet always fails with a NullPointerException.
            val drawBullet = {
                val layoutDirection = LayoutDirection.Ltr
                throw NullPointerException()
            }

            val alpha = 0f
            if (!alpha.isNaN()) {
                val previousAlpha = paint.alpha
                paint.alpha = round(alpha).toInt()
            }
            drawBullet()
            throw NullPointerException()
        }
    }

    /**
     * A negative width yields its magnitude, so -8 gives 8. Zero or a positive width yields 0.
     */
    override fun getLeadingMargin(first: Boolean) =
        if (widthPx >= 0) 0 else abs(widthPx)
}
