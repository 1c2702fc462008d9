/*
 * Marker span that carries spacing and a color list without changing the paint or the line
 * metrics. Because it is a SpacingProvider, CompactLineHeightSpan's span lookup can find it.
 */
package text.style

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.LineHeightSpan
import android.text.style.MetricAffectingSpan

private class PlaceholderSpan(
    override val topSpacing: Int?,
    override val colorStateList: ColorStateList?,
    override val bottomSpacing: Int?,
) : MetricAffectingSpan(), SpacingProvider, TextStyleSource, LineHeightSpan {

    override val typeface: Typeface? = null

    /**
     * Leaves the font metrics untouched, so line height comes from other spans.
     */
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) = Unit

    override fun updateMeasureState(ds: TextPaint) = Unit

    override fun updateDrawState(ds: TextPaint) = Unit
}
