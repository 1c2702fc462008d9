/*
 * Overlays an animated shimmer on a FrameLayout's children. A ShimmerDrawable is drawn after the
 * children, and its paint's Porter-Duff mode blends it with what they drew. The constructor reads
 * styled attributes into a Shimmer and passes it to setShimmer, which rebuilds the drawable's
 * animator and picks the layer type. Layout sizes the drawable to the view, attaching starts it,
 * and detaching cancels its animator. The drawable's callback is this view, and verifyDrawable
 * accepts it, so the drawable's invalidations redraw the layout.
 */
package com.fenrozo.android.lib.design.skeleton.shimmer

import shimmer.ShimmerDrawable

import app.logging.AnimationSettings

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

import app.styles.StyleableIds

class ShimmerFrameLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val shimmerDrawable = ShimmerDrawable()
    private val layerPaint = Paint()

    init {
        // ViewGroups skip their own drawing by default; clearing that flag lets this view redraw
        // when the shimmer drawable invalidates.
        setWillNotDraw(false)
        // Set before setShimmer runs, so its invalidateSelf call already reaches this view.
        shimmerDrawable.callback = this
        val a = context.obtainStyledAttributes(attrs, StyleableIds.ShimmerFrameLayout, 0, 0)
        try {
            // Attribute 4: mask the children without alpha
            val isAlphaMaskShimmer =
                a.hasValue(4) &&
                        a.getBoolean(4, false)

            // The attribute picks both the builder and the blend: the alpha-highlight branch
            // composites with SRC_IN, and the color-highlight branch with DST_IN.
            val shimmerBuilder = if (isAlphaMaskShimmer) {
                Shimmer.AlphaHighlightBuilder().apply {
                    shimmer.isAlphaMask = false
                    shimmer.mode = PorterDuff.Mode.SRC_IN
                }
            } else {
                Shimmer.ColorHighlightBuilder().apply {
                    shimmer.isAlphaMask = true
                    shimmer.mode = PorterDuff.Mode.DST_IN
                }
            }

            val shimmer = shimmerBuilder
                .readAttributes(a)
                .build()

            setShimmer(shimmer)
        } finally {
            // Inside finally, so the TypedArray is recycled even if reading the attributes or
            // setShimmer throws.
            a.recycle()
        }
    }

    /**
     * A null shimmer clears the drawable's shimmer, keeps the paint's mode, rebuilds no animator
     * and sets the layer type to none.
     */
    fun setShimmer(shimmer: Shimmer?) {
        if (shimmer != null) {
            shimmerDrawable.shimmerPaint.xfermode = PorterDuffXfermode(shimmer.mode)
        }
        shimmerDrawable.shimmer = shimmer
        shimmerDrawable.updateShader()

        // Recreate the animator for the new shimmer, restarting it if the old one was running
        val drawableShimmer = shimmerDrawable.shimmer
        if (drawableShimmer != null) {
            val oldAnimator = shimmerDrawable.valueAnimator
            val started: Boolean
            if (oldAnimator != null) {
                started = oldAnimator.isStarted
                oldAnimator.cancel()
                oldAnimator.removeAllUpdateListeners()
            } else {
                started = false
            }
            // The range runs past 1 by repeatDelay/animationDuration, so the delay becomes idle
            // travel at the same speed; for example, a 1000 ms duration and a 500 ms delay give 0
            // to 1.5 over 1500 ms.
            val animator = ValueAnimator.ofFloat(
                0f,
                drawableShimmer.repeatDelay.toFloat() / drawableShimmer.animationDuration + 1f
            )
            shimmerDrawable.valueAnimator = animator
            animator.repeatMode = drawableShimmer.repeatMode
            // A scale of zero or less sets repeats to zero and blocks the restart below; a null
            // scale makes requireNotNull throw IllegalArgumentException.
            val countScale = requireNotNull(AnimationSettings.animationScale) {
                "Animations settings must be initialized before usage"
            }
            animator.repeatCount = if (countScale.toFloat() > 0f) drawableShimmer.repeatCount else 0
            animator.setDuration(drawableShimmer.animationDuration + drawableShimmer.repeatDelay)
            animator.addUpdateListener(shimmerDrawable.updateListener)
            val startScale = requireNotNull(AnimationSettings.animationScale) {
                "Animations settings must be initialized before usage"
            }
            // Only an animator that was already running is restarted here; otherwise the new one
            // waits for shimmerDrawable.start() in onAttachedToWindow.
            if (startScale.toFloat() > 0f && started) {
                animator.start()
            }
        }
        shimmerDrawable.invalidateSelf()

        if (shimmer != null && shimmer.clipToChildren) {
            val layerScale = requireNotNull(AnimationSettings.animationScale) {
                "Animations settings must be initialized before usage"
            }
            if (layerScale.toFloat() > 0f) {
                // The hardware layer gives the blend mode an offscreen buffer holding only this
                // view's content, so the shimmer composites against the children alone.
                setLayerType(LAYER_TYPE_HARDWARE, layerPaint)
                return
            }
        }
        // Reached for a null shimmer, for clipToChildren off, or for an animation scale of zero.
        setLayerType(LAYER_TYPE_NONE, null)
    }

    public override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the shimmer, drawn last, blends over them.
        super.dispatchDraw(canvas)
        shimmerDrawable.draw(canvas)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shimmerDrawable.start()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val animator = shimmerDrawable.valueAnimator
        // Cancelling stops updates while detached; onAttachedToWindow starts the drawable again.
        if (animator != null && animator.isStarted) {
            animator.cancel()
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = width
        val height = height

        // The bounds are in local coordinates with the origin at 0,0, covering the whole view
        // after each layout.
        shimmerDrawable.setBounds(0, 0, width, height)
    }

    public override fun verifyDrawable(who: Drawable): Boolean {
        // View ignores invalidateDrawable from drawables this method rejects, so without this
        // check the shimmer would not redraw.
        return super.verifyDrawable(who) || who === shimmerDrawable
    }
}
