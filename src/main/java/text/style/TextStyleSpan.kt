/*
 * Sets the typeface and an optional state-based color on the paint, for both measuring and
 * drawing.
 */
package text.style

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class TextStyleSpan(
    val typeface: Typeface?,
    val colorStateList: ColorStateList?,
) : MetricAffectingSpan() {

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
        // The color is picked for the paint's drawable state and falls back to 0 when no state
        // matches. A null list keeps the paint's current color.
        colorStateList?.let { textPaint.color = it.getColorForState(textPaint.drawableState, 0) }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.typeface = typeface
        colorStateList?.let { textPaint.color = it.getColorForState(textPaint.drawableState, 0) }
    }
}
