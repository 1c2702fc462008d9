/*
 * Text span that configures the TextPaint from a DrawStyle. DefaultFillStyle sets fill mode.
 * StrokeStyle sets stroke mode, width, miter, join and cap, and clears any path effect. Any other
 * style, or a null paint, leaves the paint unchanged.
 */
package ui.text.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.draw.DefaultFillStyle
import app.draw.StrokeStyle
import graphics.CapMapper
import graphics.JoinMapper
import style.DrawStyle

class DrawStyleSpan(
    private val drawStyle: DrawStyle
) : CharacterStyle(),
    UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null) {
            when (drawStyle) {
                DefaultFillStyle -> paint.style = Paint.Style.FILL
                is StrokeStyle -> {
                    paint.style = Paint.Style.STROKE

                    paint.strokeWidth = drawStyle.width
                    paint.strokeMiter = drawStyle.miter

                    // Join and cap are chosen by matching against the indices 0, 1 and 2 in order.
                    // Anything unmatched falls back to MITER for the join and BUTT for the cap.
                    paint.strokeJoin = when {
                        JoinMapper.matches(drawStyle.join, 0) -> Paint.Join.MITER
                        JoinMapper.matches(drawStyle.join, 1) -> Paint.Join.ROUND
                        JoinMapper.matches(drawStyle.join, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }

                    paint.strokeCap = when {
                        CapMapper.matches(drawStyle.cap, 0) -> Paint.Cap.BUTT
                        CapMapper.matches(drawStyle.cap, 1) -> Paint.Cap.ROUND
                        CapMapper.matches(drawStyle.cap, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }

                    // The path effect is reset so that no earlier effect carries over to the
                    // stroked text.
                    paint.pathEffect = null
                }
            }
        }
    }
}
