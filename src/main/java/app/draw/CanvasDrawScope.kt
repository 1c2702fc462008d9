/*
 * Draws shapes, paths and images onto the canvas held in drawParams, turning each draw call into
 * one canvas call plus a configured paint. Draw methods unpack packed Long geometry into left,
 * top, right and bottom floats. They get their paint from configureFillPaint or
 * configureColorPaint, and both of those start from getPaintForStyle. Only two paints exist, one
 * for fill and one for stroke; each is created lazily and reused by every later call, so each
 * configure step rewrites any property an earlier call could have left set. DrawScopeState exposes
 * drawParams so density, layout direction, canvas and size can be read and replaced.
 */
package app.draw

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import app.layer.DrawLayer
import app.motion.Density
import app.style.DrawStyle
import app.canvas.CanvasDelegate
import app.geometry.Sizes
import app.graphics.ToStringHelper
import app.graphics.PaintHolder
import app.graphics.PaintFactory
import app.graphics.BlendModes
import app.graphics.FilterQualities
import app.graphics.ColorValue
import app.graphics.FilterEffect
import app.graphics.ColorFilterValue
import app.graphics.ImageBitmap
import app.graphics.Brush
import app.graphics.CapMapper
import app.graphics.JoinMapper
import kotlin.NoWhenBranchMatchedException

/*
 * Offsets, sizes and corner radii are packed into a Long: the x (or width) float bits in the
 * high 32 bits and the y (or height) float bits in the low 32 bits.
 * Blend mode 3 and filter quality 1 are the values used when the caller gives none.
 */
public class CanvasDrawScope : ColorSchemes {

    /**
     * Mutable holder of the current density, layout direction, canvas and size. Every draw method
     * reads drawParams.canvas at call time, so replacing the canvas here or through drawContext
     * redirects all later draws. A size of 0L unpacks to a width and height of 0f.
     */
    val drawParams = DrawParams(
        density = DrawDefaults.defaultDensity,
        layoutDirection = LayoutDirection.Ltr,
        canvas = MapLambda,
        size = 0L
    )

    /**
     * Draw context giving read and write access to the draw parameters of this scope.
     */
    override val drawContext: DrawScopeState = DrawScopeState()

    /**
     * Density and font scale are read from drawParams on every access, so they follow changes made
     * through drawContext.
     */
    override val density: Float get() = drawParams.density.density
    override val fontScale: Float get() = drawParams.density.fontScale
    override val layoutDirection: LayoutDirection get() = drawParams.layoutDirection

    /**
     * Cached paint objects for stroke and fill drawing operations
     */
    var strokePaint: PaintHolder? = null
    /**
     * Both paints stay null until first needed. strokePaint can be created either by drawLine or
     * by getPaintForStyle, while fillPaint is created only by getPaintForStyle.
     */
    var fillPaint: PaintHolder? = null

    /**
     * Forwarding view of drawParams: each property getter and setter goes straight to the outer
     * scope's drawParams, so a change made here is seen by the next draw call. Only pathCache is
     * stored in this object itself.
     */
    public inner class DrawScopeState {
        var density: Density
            get() = drawParams.density
            set(value) { drawParams.density = value }
        var layoutDirection: LayoutDirection
            get() = drawParams.layoutDirection
            set(value) { drawParams.layoutDirection = value }
        var canvas: ToStringHelper
            get() = drawParams.canvas
            set(value) { drawParams.canvas = value }
        var size: Long
            get() = drawParams.size
            set(value) { drawParams.size = value }
        var pathCache: DrawLayer? = null

        val canvasDrawScope: CanvasDelegate = CanvasDelegate(this)
    }

    /**
     * Passes image to the canvas's drawPath with a color paint at alpha 1.0 and blend mode 3, so
     * the paint depends only on color and style.
     */
    override fun drawImage(
        image: androidx.compose.ui.graphics.a_2,
        color: Long,
        style: DrawStyle
    ) {
        drawParams.canvas.drawPath(
            image,
            configureColorPaint(color, style, 1.0f, 3)
        )
    }

    /**
     * Uses the same color paint setup as drawImage: alpha 1.0 leaves the color unchanged, blend
     * mode 3 is used, and style picks the shared paint.
     */
    override fun drawCircle(
        color: Long,
        radius: Float,
        center: Long,
        style: DrawStyle
    ) {
        drawParams
            .canvas
            .drawCircle(radius, center, configureColorPaint(color, style, 1.0f, 3))
    }

    /**
     * Always strokes with the shared stroke paint whatever style was last used, creating it with
     * painting style 1 if no stroke draw has happened yet. It forces cap 0, join 0 and miter 4.0
     * and clears the color filter, overwriting whatever a StrokeStyle last set. A later
     * getPaintForStyle call for a stroke writes its own values back, so the shared paint stays
     * consistent only because each user rewrites every field it relies on.
     */
    override fun drawLine(
        brush: Brush,
        start: Long,
        end: Long,
        strokeWidth: Float,
        alpha: Float
    ) {
        val canvas = drawParams.canvas
        val targetPaint = strokePaint ?: PaintFactory.create().apply {
            paintingStyle = 1
            strokePaint = this
        }
        // The brush writes its shader or color and the alpha into the paint, using the scope's
        // size, because drawLine takes no size of its own.
        brush.applyTo(alpha, size, targetPaint)
        if (targetPaint.colorFilter != null) {
            targetPaint.colorFilter = null
        }
        if (!BlendModes.isEqual(targetPaint.blendMode, 3)) {
            targetPaint.blendMode = 3
        }
        if (targetPaint.nativePaint.strokeWidth != strokeWidth) {
            targetPaint.strokeWidth = strokeWidth
        }
        if (targetPaint.nativePaint.strokeMiter != 4.0f) {
            targetPaint.strokeMiter = 4.0f
        }
        if (!CapMapper.isEqual(targetPaint.strokeCap, 0)) {
            targetPaint.strokeCap = 0
        }
        if (!JoinMapper.isEqual(targetPaint.strokeJoin, 0)) {
            targetPaint.strokeJoin = 0
        }
        // No path effect is ever set, so this never clears one.
        if (null != null) {
            targetPaint.clearPathEffect()
        }
        // isFilterBitmap is turned into 1 or 0 to compare against filter quality 1, so the setter
        // runs only when the paint's bitmap filtering does not already match.
        if (!FilterQualities.isEqual(if (targetPaint.nativePaint.isFilterBitmap) 1 else 0, 1)) {
            targetPaint.filterQuality = 1
        }
        canvas.drawLine(start, end, targetPaint)
    }

    /**
     * topLeft, size and cornerRadius each unpack into two floats, and the right and bottom edges
     * are left plus width and top plus height. For example, topLeft (10, 20) with size (100, 50)
     * gives the bounds 10, 20, 110, 70. cornerRadius supplies separate x and y radii.
     */
    override fun drawRoundRect(
        brush: Brush,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: DrawStyle
    ) {
        val canvas = drawParams.canvas
        // shr 32 keeps the x bits and `and 0xffffffffL` keeps the y bits; toInt followed by
        // Float.fromBits turns each back into a float.
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.drawRoundRect(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            configureFillPaint(brush, style, alpha, null, 3, 1)
        )
    }

    /**
     * Passes the packed offsets and sizes through unchanged. The paint is built without a brush,
     * so its color is reset to the default, and only alpha, color filter, blend mode and filter
     * quality come from the caller.
     */
    override fun drawImageRect(
        image: ImageBitmap,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilterValue?,
        blendMode: Int,
        filterQuality: Int
    ) {
        drawParams.canvas.drawImageRect(
            image,
            srcOffset,
            srcSize,
            dstOffset,
            dstSize,
            configureFillPaint(null, style, alpha, colorFilter, blendMode, filterQuality)
        )
    }

    /**
     * The caller's blend mode is used, but filter quality is fixed at 1 and no color filter is
     * applied.
     */
    override fun drawPath(
        path: Path,
        brush: DrawStyle,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int
    ) {
        drawParams.canvas.drawPath(path, configureFillPaint(brush, style, alpha,
            null, blendMode, 1))
    }

    /**
     * Unpacks the bounds the same way as drawRoundRect. The angles go to the canvas unchanged, and
     * the color paint is built at alpha 1.0 with blend mode 3.
     */
    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        style: DrawStyle
    ) {
        val canvas = drawParams.canvas
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.drawArc(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            startAngle,
            sweepAngle,
            configureColorPaint(color, style, 1.0f, 3)
        )
    }

    /**
     * Brush overload: the bounds are unpacked as in drawRoundRect, and the paint comes from
     * configureFillPaint with blend mode 3 and filter quality 1.
     */
    override fun drawOval(brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle) {
        val canvas = drawParams.canvas
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.drawOval(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            configureFillPaint(brush, style, alpha, null, 3, 1)
        )
    }

    /**
     * Color overload: unlike the brush overload, the caller's alpha is folded into the color and
     * the caller's blend mode is used.
     */
    override fun drawOval(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int
    ) {
        val canvas = drawParams.canvas
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.drawOval(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            configureColorPaint(color, style, alpha, blendMode)
        )
    }

    /**
     * Configures a fill paint object with the desired set of styling parameters to be re-used
     * for fill operations such as [drawRoundRect] and [drawPath]
     */
    fun configureFillPaint(
        brush: DrawStyle?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilterValue?,
        blendMode: Int,
        filterQuality: Int,
    ): PaintHolder {
        val targetPaint = getPaintForStyle(style)
        // With a brush, the brush sets the shader, color and alpha. Without one, any leftover
        // shader is removed, the color is reset to ColorValue.DefaultColor and alpha is set on the
        // paint itself, so no color or shader from an earlier call carries over.
        if (brush != null) {
            brush.applyTo(alpha, size, targetPaint)
        } else {
            if (targetPaint.shader != null) {
                targetPaint.shader = null
            }
            val defaultColor = ColorValue.DefaultColor
            if (!ColorValue.isEqual(targetPaint.color, defaultColor)) {
                targetPaint.color = defaultColor
            }
            if (targetPaint.alpha != alpha) {
                targetPaint.alpha = alpha
            }
        }
        // A null colorFilter clears any filter left by a previous call. The != check means a
        // filter that is already equal is not set again.
        if (targetPaint.colorFilter != colorFilter) {
            targetPaint.colorFilter = colorFilter
        }
        if (!BlendModes.isEqual(targetPaint.blendMode, blendMode)) {
            targetPaint.blendMode = blendMode
        }
        if (!FilterQualities.isEqual(if (targetPaint.nativePaint.isFilterBitmap) 1 else 0, filterQuality)) {
            targetPaint.filterQuality = filterQuality
        }
        return targetPaint
    }

    /**
     * Builds the shared paint for a solid color. Alpha is folded into the color value rather than
     * set on the paint. Shader and color filter are cleared because an earlier brush or image draw
     * on the same shared paint may have set them.
     */
    fun configureColorPaint(
        color: Long,
        style: DrawStyle,
        alpha: Float,
        blendMode: Int,
    ): PaintHolder {
        val targetPaint = getPaintForStyle(style)
        var finalColor = color
        // At alpha 1.0 the color is kept exactly as given. Otherwise the color's own alpha is
        // scaled; for example, a color alpha of 0.8 with alpha 0.5 gives 0.4.
        if (alpha != 1.0f) {
            finalColor = ColorValue.copyWithAlpha(color, ColorValue.alpha(color) * alpha)
        }
        if (!ColorValue.isEqual(targetPaint.color, finalColor)) {
            targetPaint.color = finalColor
        }
        if (targetPaint.shader != null) {
            targetPaint.shader = null
        }
        if (targetPaint.colorFilter != null) {
            targetPaint.colorFilter = null
        }
        if (!BlendModes.isEqual(targetPaint.blendMode, blendMode)) {
            targetPaint.blendMode = blendMode
        }
        if (!FilterQualities.isEqual(if (targetPaint.nativePaint.isFilterBitmap) 1 else 0, 1)) {
            targetPaint.filterQuality = 1
        }
        return targetPaint
    }

    /**
     * Retrieves a [PaintHolder] instance to be used for styling. This returns the shared
     * fill paint for [DefaultFillStyle] and the shared stroke paint for a [StrokeStyle],
     * creating them on first use.
     *
     * The returned stroke paint is already configured with the stroke parameters
     * of the given style.
     */
    fun getPaintForStyle(style: DrawStyle): PaintHolder {
        val targetPaint: PaintHolder
        // Compared with ==, so any style equal to DefaultFillStyle gets the fill paint. Fill paint
        // properties other than the painting style are left as the previous caller set them.
        if (style == DefaultFillStyle) {
            targetPaint = fillPaint
                ?: PaintFactory.create().apply {
                    paintingStyle = 0
                    fillPaint = this
                }
        } else {
            // Only DefaultFillStyle and StrokeStyle are handled, and any other DrawStyle throws
            // NoWhenBranchMatchedException.
            if (style !is StrokeStyle) {
                throw NoWhenBranchMatchedException()
            }
            targetPaint = strokePaint
                ?: PaintFactory.create().apply {
                    paintingStyle = 1
                    strokePaint = this
                }
            // Width, cap, miter and join are copied from the style on every call, which also
            // undoes the fixed values drawLine writes into the same paint.
            if (targetPaint.nativePaint.strokeWidth != style.width) {
                targetPaint.strokeWidth = style.width
            }
            val newStrokeCap = style.cap
            if (!CapMapper.isEqual(targetPaint.strokeCap, newStrokeCap)) {
                targetPaint.strokeCap = newStrokeCap
            }
            if (targetPaint.nativePaint.strokeMiter != style.miter) {
                targetPaint.strokeMiter = style.miter
            }
            val newStrokeJoin = style.join
            if (!JoinMapper.isEqual(targetPaint.strokeJoin, newStrokeJoin)) {
                targetPaint.strokeJoin = newStrokeJoin
            }
            // No path effect is ever set, so this never clears one.
            if (null != null) {
                targetPaint.clearPathEffect()
            }
        }
        return targetPaint
    }

    /**
     * Draws the image with a fill paint whose color filter is filter, at alpha 1.0, blend mode 3
     * and filter quality 1.
     */
    override fun drawImageWithFilter(
        image: ImageBitmap,
        style: DrawStyle,
        filter: FilterEffect,
    ) {
        drawParams.canvas.drawImage(
            image,
            configureFillPaint(null, style, 1.0f, filter, 3, 1),
        )
    }

    /**
     * Equality covers all four fields; size is compared through Sizes.isEqual, while hashCode uses
     * the raw Long. All fields are var, so changing one after the object is placed in a hash-based
     * collection changes its hash.
     */
    class DrawParams(
        var density: Density,
        var layoutDirection: LayoutDirection,
        var canvas: ToStringHelper,
        var size: Long,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DrawParams) {
                return false
            }
            if (density != other.density) {
                return false
            }
            if (layoutDirection != other.layoutDirection) {
                return false
            }
            if (canvas != other.canvas) {
                return false
            }
            if (!Sizes.isEqual(size, other.size)) {
                return false
            }
            return true
        }

        /**
         * Combines the four fields in declaration order using the usual multiplier of 31.
         */
        override fun hashCode(): Int {
            var result = density.hashCode()
            result = 31 * result + layoutDirection.hashCode()
            result = 31 * result + canvas.hashCode()
            return 31 * result + size.hashCode()
        }

        /**
         * Size is printed through Sizes.format rather than as the raw packed Long.
         */
        override fun toString(): String {
            return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection +
                ", canvas=" + canvas + ", size=" + Sizes.format(size) + ")"
        }
    }
}
