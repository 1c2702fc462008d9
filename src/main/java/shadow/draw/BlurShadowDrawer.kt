/*
 * Shadow drawer for rounded rectangles. setShadowParams loads two shadow layers into the base
 * class's paints and, below Android P, works out the padding and offset bounds the cached bitmap
 * needs. Null params fall back to default ShadowParams.
 */
package shadow.draw

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import com.fenrozo.android.lib.design.button.style.ShadowParams
import kotlin.math.max
import kotlin.math.min

internal class BlurShadowDrawer : ShadowDrawer() {

    /**
     * Used for both radii of every round rect drawn; it is set through setShadowParams.
     */
    var cornerRadius: Float = 0f

    override fun drawShape(canvas: Canvas, rect: RectF, paint: Paint) {
        canvas.drawRoundRect(
            rect,
            cornerRadius,
            cornerRadius,
            paint
        )
    }

    fun setShadowParams(
        enabled: Boolean,
        primaryShadow: ShadowParams?,
        secondaryShadow: ShadowParams?,
        cornerRadius: Float,
    ) {
        this.enabled = enabled
        this.cornerRadius = cornerRadius

        val primaryShadowParams = primaryShadow ?: ShadowParams()
        val secondaryShadowParams = secondaryShadow ?: ShadowParams()
        this.primaryShadow = primaryShadowParams
        // A zero blur radius leaves any earlier mask filter on the paint, but drawShadow skips
        // such a layer anyway.
        if (primaryShadowParams.blurRadius != 0) {
            this.primaryPaint.maskFilter = BlurMaskFilter(
                primaryShadowParams.blurRadius.toFloat(),
                BlurMaskFilter.Blur.NORMAL
            )
        }
        this.primaryPaint.color = primaryShadowParams.shadowColor

        this.secondaryShadow = secondaryShadowParams
        if (secondaryShadowParams.blurRadius != 0) {
            this.secondaryPaint.maskFilter = BlurMaskFilter(
                secondaryShadowParams.blurRadius.toFloat(),
                BlurMaskFilter.Blur.NORMAL
            )
        }
        this.secondaryPaint.color = secondaryShadowParams.shadowColor

        // Padding is 1.5 times the larger blur radius, so radii 8 and 4 give 12f. Bounds span the
        // offsets with 0 always included: a primary offset of (2, 6) and a secondary of (-3, 4)
        // give left -3, top 0, right 2, bottom 6. On P and newer both keep their previous values.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            shadowPadding = (max(
                secondaryShadowParams.blurRadius,
                primaryShadowParams.blurRadius
            ).toFloat() * 3) / 2
            val minLeft = min(primaryShadowParams.offsetX, minOf(secondaryShadowParams.offsetX, 0))
            val minTop = min(primaryShadowParams.offsetY, minOf(secondaryShadowParams.offsetY, 0))
            val maxRight = max(primaryShadowParams.offsetX, maxOf(secondaryShadowParams.offsetX, 0))
            val maxBottom = max(primaryShadowParams.offsetY, maxOf(secondaryShadowParams.offsetY, 0))
            shadowBounds.set(minLeft, minTop, maxRight, maxBottom)
        }
    }
}
