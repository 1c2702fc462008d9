/*
 * Base for drawing a view group's two-layer shadow, with subclasses supplying the shape. On
 * Android P and newer, draw paints each layer straight onto the canvas, shifted by its offset.
 * Below P it only draws the bitmap that updateCachedBitmap rendered earlier from measured sizes,
 * so that method must run after measuring and after any change to the params. Nothing is drawn
 * while enabled is false.
 */
package shadow.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.ViewGroup
import com.fenrozo.android.lib.design.button.style.ShadowParams
import layout.ShadowLayoutParams
import kotlin.math.abs
import kotlin.math.roundToInt

internal abstract class ShadowDrawer {

    val primaryPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
    val secondaryPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)

    /**
     * Built only below P, by updateCachedBitmap; it stays null until then or when the computed
     * size is zero.
     */
    var cachedBitmap: Bitmap? = null

    /**
     * Blur room around the shape, set by subclasses and used only below P.
     */
    var shadowPadding = 0f

    /**
     * Union of the layer offsets with the origin, so left and top are never above 0; used only
     * below P.
     */
    val shadowBounds = Rect()

    var enabled = false

    var primaryShadow = ShadowParams()

    var secondaryShadow = ShadowParams()

    /**
     * Draws the shadow.
     */
    fun draw(viewGroup: ViewGroup, canvas: Canvas) {
        if (!enabled) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Draw shadow on SDK = Build.VERSION_CODES.P (28) or newer
            drawShadow(viewGroup, canvas, primaryPaint, primaryShadow)
            drawShadow(viewGroup, canvas, secondaryPaint, secondaryShadow)
        } else {
            // Calculate shadow drawing offset for devices with SDK < P
            val shadowDrawingOffsetX = shadowBounds.left + -1f * shadowPadding
            val shadowDrawingOffsetY = shadowBounds.top + -1f * shadowPadding
            // Draw shadow on SDK < Build.VERSION_CODES.P (28)
            cachedBitmap?.let {
                canvas.drawBitmap(
                    it,
                    shadowDrawingOffsetX,
                    shadowDrawingOffsetY,
                    null // Use default paint here
                )
            }
        }
    }

    abstract fun drawShape(canvas: Canvas, rect: RectF, paint: Paint)

    fun drawShadow(viewGroup: ViewGroup, canvas: Canvas, paint: Paint, params: ShadowParams) {
        // A layer with zero blur radius is skipped entirely, whatever its offset or colour.
        if (params.blurRadius == 0) return
        // The shape fills the view's measured size, moved by the layer's offset.
        val drawingRect = Rect(/*top left*/0, 0, viewGroup.measuredWidth, viewGroup.measuredHeight)
        drawingRect.offset(params.offsetX, params.offsetY)
        drawShape(canvas, RectF(drawingRect), paint)
    }

    /**
     * Passes the enabled flag to the layout params and generates a new cached bitmap for pre P devices
     */
    fun updateCachedBitmap(viewGroup: ViewGroup) {
        val layoutParams = viewGroup.layoutParams
        if (layoutParams is ShadowLayoutParams) {
            // The flag is passed to the layout params on every call, on any API level.
            layoutParams.setShadowEnabled(enabled)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && enabled) {
            // The size covers the view, padding on both sides and the offset span. For a view 100
            // wide with padding 12 and bounds -3..2, that is 100 + 24 + 5 = 129.
            val bitmapWidth: Int = viewGroup.measuredWidth + ((shadowPadding * 2).roundToInt()) + shadowBounds.width()
            val bitmapHeight: Int = viewGroup.measuredHeight + ((shadowPadding * 2).roundToInt()) + shadowBounds.height()
            // createBitmap rejects a zero width or height, so no bitmap is kept in that case.
            cachedBitmap = if (bitmapWidth == 0 || bitmapHeight == 0) {
                null
            } else {
                Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                    .apply {
                        eraseColor(Color.TRANSPARENT)
                        Canvas(this)
                            .run {
                                translate(
                                    shadowPadding + abs(shadowBounds.left),
                                    shadowPadding + abs(shadowBounds.top),
                                )
                                drawShadow(viewGroup, this, primaryPaint, primaryShadow)
                                drawShadow(viewGroup, this, secondaryPaint, secondaryShadow)
                            }
                    }
            }
        }
    }
}
