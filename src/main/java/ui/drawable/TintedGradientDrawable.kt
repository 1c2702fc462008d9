/*
 * GradientDrawable whose fill and stroke colors follow its drawable state through color lists held
 * in a copyable DrawableState. The setters for corner radius and size also record their values
 * there, so newDrawable copies rebuild the same look. Whenever the state changes, the fill and
 * stroke are re-resolved after the excluded states are removed, and GradientDrawable is updated
 * only when a resolved value differs.
 */
package ui.drawable

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class TintedGradientDrawable constructor(
    gradientState: DrawableState,
) : GradientDrawable() {

    /**
     * A fresh state means no colors, stroke width 0, corner radius 0 and size -1 by -1.
     */
    constructor() : this(
        gradientState = DrawableState()
    )

    /**
     * These fields cache the last applied values, so setColor and setStroke run only on a real
     * change.
     */
    private var fillColor: Int = 0

    private var strokeColor: Int = 0
    private var strokeWidth: Int = 0

    internal val state: DrawableState = gradientState

    /**
     * Zero color and stroke are applied first. The delegate is set, then colors are resolved from
     * state, and radius and size are applied. The radius and size overrides write the same values
     * back into state.
     */
    init {
        setColor(fillColor)
        setStroke(strokeWidth, strokeColor)

        gradientState.delegate = super.getConstantState()

        updateStrokeColor()
        updateFillColor()

        cornerRadius = gradientState.cornerRadius
        setSize(gradientState.intrinsicWidth, gradientState.intrinsicHeight)
    }

    /**
     * Same lookup as the stroke: the excluded states are removed from the current set, and a
     * missing list gives color 0.
     */
    internal fun updateFillColor(): Boolean {
        val stateSet = state
            .excludedStates
            ?.fold(getState().toList()) { acc, i ->
                acc.minus(i)
            } ?: getState().toList()

        val newColor = state.fillColorList?.getColorForState(stateSet.toIntArray(), 0) ?: 0

        return if (fillColor != newColor) {
            fillColor = newColor

            setColor(newColor)
            true
        } else {
            false
        }
    }

    /**
     * The stroke is reapplied when either the color or the width differs. For example, a width
     * change from 0 to 2 with the same color still calls setStroke(2, color).
     */
    internal fun updateStrokeColor(): Boolean {
        val stateSet = state
            .excludedStates
            ?.fold(getState().toList()) { acc, i ->
                acc.minus(i)
            } ?: getState().toList()

        val newColor = state.strokeColorList?.getColorForState(stateSet.toIntArray(), 0) ?: 0

        return if (strokeColor != newColor || strokeWidth != state.strokeWidth) {
            strokeColor = newColor
            strokeWidth = state.strokeWidth

            setStroke(strokeWidth, newColor)
            true
        } else {
            false
        }
    }

    override fun getConstantState(): ConstantState = state

    /**
     * Fill colors or stroke colors make it stateful.
     */
    override fun isStateful(): Boolean = state.fillColorList != null || state.strokeColorList != null

    /**
     * Super runs first, then fill, then stroke. All three always run, and any single change
     * counts.
     */
    override fun onStateChange(stateSet: IntArray): Boolean {
        val superChange = super.onStateChange(stateSet)
        val localChange = updateFillColor()
        val strokeChange = updateStrokeColor()
        return superChange || localChange || strokeChange
    }

    override fun setCornerRadius(radius: Float) {
        super.setCornerRadius(radius)
        state.cornerRadius = radius
    }

    /**
     * The size is recorded so that copies get the same intrinsic width and height. Here -1 means
     * no intrinsic size.
     */
    override fun setSize(width: Int, height: Int) {
        super.setSize(width, height)
        state.intrinsicWidth = width
        state.intrinsicHeight = height
    }

    /**
     * Copy constructor for the configuration. The delegate is left null because each drawable's
     * init assigns its own.
     */
    class DrawableState(
        source: DrawableState? = null
    ) : ConstantState() {

        var intrinsicWidth: Int = source?.intrinsicWidth ?: -1
        var intrinsicHeight: Int = source?.intrinsicHeight ?: -1

        var fillColorList: ColorStateList? = source?.fillColorList

        var strokeWidth: Int = source?.strokeWidth ?: 0
        var strokeColorList: ColorStateList? = source?.strokeColorList

        var excludedStates: IntArray? = source?.excludedStates

        var cornerRadius: Float = source?.cornerRadius ?: 0f

        var delegate: ConstantState? = null

        override fun canApplyTheme(): Boolean = delegate?.canApplyTheme() ?: false

        override fun getChangingConfigurations(): Int = delegate?.changingConfigurations ?: 0

        /**
         * Every overload builds a drawable on a copy of this state, so drawables do not share
         * mutable state.
         */
        override fun newDrawable(): Drawable = TintedGradientDrawable(
            gradientState = DrawableState(this)
        )

        override fun newDrawable(res: Resources?): Drawable = TintedGradientDrawable(
            gradientState = DrawableState(this)
        )

        override fun newDrawable(res: Resources?, theme: Resources.Theme?): Drawable = TintedGradientDrawable(
            gradientState = DrawableState(this)
        )
    }
}
