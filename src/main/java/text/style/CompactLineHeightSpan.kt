/*
 * Rewrites the font metrics of each line the span covers so that no height is left above the
 * baseline.
 */
package text.style

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

/**
 * Переносит высоту ascent в descent, вычитая topOffset и прибавляя bottomOffset
 */
internal class CompactLineHeightSpan(
    val topOffset: Int,
    val bottomOffset: Int,
) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        val spanner = (text as? Spanned)?.getSpans(start, end, SpacingProvider::class.java)
            ?.takeIf { it.isNotEmpty() }?.firstOrNull()

        spanner?.topSpacing
        spanner?.bottomSpacing

        fm.let {
            // Descent must read ascent before the next line zeroes it. Ascent is negative, so
            // ascent -20, descent 5, topOffset 3 and bottomOffset 2 give descent 24.
            it.descent = it.descent - it.ascent - topOffset + bottomOffset
            it.ascent = 0
        }
    }
}
