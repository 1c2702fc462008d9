/*
 * ShapeDrawable that keeps its shape, fill colors, padding and intrinsic size in a ShapeState.
 * newDrawable copies that state into a new instance. On each state change, the fill color is
 * re-resolved from the color list after the excluded states are removed. Padding is applied by
 * shrinking the bounds handed to the base class.
 */
package ui.drawable

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape

class ShapeWithPaddingDrawable constructor(
    shapeState: ShapeState,
) : ShapeDrawable() {

    /**
     * This is the ConstantState returned by getConstantState. The setter overrides write into it
     * so copies reproduce the same configuration.
     */
    internal val state: ShapeState = shapeState

    private var fillColor: Int = 0

    init {
        paint.color = fillColor

        // The base class's own constant state is kept as the delegate so that theme and
        // configuration queries can be answered. It must be set before applyState runs.
        state.delegate = super.getConstantState()

        applyState()
    }

    /**
     * Each excluded state is removed from the current state set before the lookup. For example,
     * {enabled, pressed} minus {pressed} looks up {enabled}. The paint is touched only when the
     * color changes, and the return value reports whether it did.
     */
    internal fun updateFillColor(): Boolean {
        val stateSet = state
            .excludedStates
            ?.fold(getState().toList()) { acc, i ->
                acc.minus(i)
            } ?: getState().toList()

        // With no color list, or no match and no default, the color is 0.
        val newColor = state.colorList?.getColorForState(stateSet.toIntArray(), 0) ?: 0

        return if (fillColor != newColor) {
            fillColor = newColor

            paint.color = newColor
            true
        } else {
            false
        }
    }

    override fun getConstantState(): ConstantState = state

    /**
     * The drawable is stateful only when a color list exists. Without one, state changes cannot
     * alter the fill.
     */
    override fun isStateful(): Boolean = state.colorList != null

    /**
     * Both updates run before the results are combined, so the fill is refreshed even when super
     * reports a change.
     */
    override fun onStateChange(stateSet: IntArray): Boolean {
        val superChange = super.onStateChange(stateSet)
        val localChange = updateFillColor()
        return superChange || localChange
    }

    /**
     * The bounds are inset by the stored padding. For example, 0,0,100,50 with 4 on every side
     * becomes 4,4,96,46.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(
            left + state.paddingLeft,
            top + state.paddingTop,
            right - state.paddingRight,
            bottom - state.paddingBottom
        )
    }

    override fun setIntrinsicHeight(height: Int) {
        super.setIntrinsicHeight(height)
        state.intrinsicHeight = height
    }

    override fun setIntrinsicWidth(width: Int) {
        super.setIntrinsicWidth(width)
        state.intrinsicWidth = width
    }

    /**
     * A null rect is ignored. Padding is stored only in state and takes effect at the next
     * setBounds.
     */
    override fun setPadding(rect: Rect?) {
        if (rect == null) return

        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom

        state.apply {
            paddingLeft = left
            paddingTop = top
            paddingRight = right
            paddingBottom = bottom
        }
        invalidateSelf()
    }

    override fun setShape(shape: Shape?) {
        super.setShape(shape)
        state.shape = shape
    }

    /**
     * Copy constructor: with no source, sizes default to -1 and padding to 0. The delegate is not
     * copied, because each new drawable's init assigns it.
     */
    class ShapeState(
        source: ShapeState? = null
    ) : ConstantState() {

        var intrinsicWidth: Int = source?.intrinsicWidth ?: -1
        var intrinsicHeight: Int = source?.intrinsicHeight ?: -1

        var shape: Shape? = source?.shape

        var colorList: ColorStateList? = source?.colorList

        val excludedStates: IntArray? = source?.excludedStates

        var paddingLeft: Int = source?.paddingLeft ?: 0
        var paddingTop: Int = source?.paddingTop ?: 0
        var paddingRight: Int = source?.paddingRight ?: 0
        var paddingBottom: Int = source?.paddingBottom ?: 0

        var delegate: ConstantState? = null

        override fun canApplyTheme(): Boolean = delegate?.canApplyTheme() ?: false

        override fun getChangingConfigurations(): Int = delegate?.changingConfigurations ?: 0

        /**
         * Each overload builds a drawable on a fresh copy of this state, so instances never share
         * mutable padding or colors.
         */
        override fun newDrawable(): Drawable = ShapeWithPaddingDrawable(
            shapeState = ShapeState(this)
        )

        override fun newDrawable(res: Resources?): Drawable = ShapeWithPaddingDrawable(
            shapeState = ShapeState(this)
        )

        override fun newDrawable(res: Resources?, theme: Resources.Theme?): Drawable = ShapeWithPaddingDrawable(
            shapeState = ShapeState(this)
        )
    }

    /**
     * The super setters push the stored values into the base class without the overrides writing
     * them back into state.
     */
    private fun applyState() {
        super.setShape(state.shape)

        super.setIntrinsicHeight(state.intrinsicHeight)
        super.setIntrinsicWidth(state.intrinsicWidth)

        updateFillColor()
    }

    /**
     * Same storage as the Rect overload, with the four sides passed directly.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        state.apply {
            paddingLeft = left
            paddingTop = top
            paddingRight = right
            paddingBottom = bottom
        }

        invalidateSelf()
    }
}
