/*
 * Switcher is a SwitchCompat whose thumb, track and minimum width come from a SwitcherStyle, and
 * whose error, enabled, checked and clickable flags come from a SwitcherState. Styles are read
 * from XML at construction or from a style resource in setAppearance. Both paths go through
 * applyAttributes, which builds a style only when a color attribute is present. setStyle rebuilds
 * just the drawables whose inputs changed. An error state becomes an extra drawable-state array
 * that onCreateDrawableState merges in and that the saved instance state carries across restores.
 */
package com.fenrozo.android.lib.design.switcher

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.shapes.OvalShape
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import app.state.SwitcherState
import com.fenrozo.android.lib.design.R
import com.fenrozo.android.lib.design.toggle.BaseToggle
import java.util.Arrays
import appearance.AppearanceTarget
import ui.drawable.BaseStateDrawable
import ui.drawable.ShapeWithPaddingDrawable

/**
 * The theme attribute switcherStyle is passed to SwitchCompat so that theme-level switch styling
 * applies before the Switcher attributes are read.
 */
public class Switcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : SwitchCompat(context, attrs, R.attr.switcherStyle), AppearanceTarget<SwitcherState, SwitcherStyle> {

    private var style: SwitcherStyle? = null
    private var state: SwitcherState? = null
    /**
     * Extra drawable states merged over SwitchCompat's own. When null, nothing is merged and the
     * plain superclass state is saved.
     */
    private var drawableState: IntArray? = null

    init {
        // Falls back to the Design_AvitoOld_Switcher style when neither the XML nor the theme
        // attribute supplies values.
        val attributes = this.context.obtainStyledAttributes(attrs, R.styleable.Switcher, R.attr.switcherStyle, R.style.Design_AvitoOld_Switcher)
        applyAttributes(attributes)
        attributes.recycle()
    }

    @SuppressLint("CustomViewStyleable")
    private fun applyAttributes(a: TypedArray) {
        // Holds the first color attribute index found, not a Boolean. It is null when none of
        // thumb, track or border color is set, and then SwitchCompat's own drawables stay in
        // place.
        val isManualStyle = intArrayOf(R.styleable.Switcher_thumbColor, R.styleable.Switcher_trackColor, R.styleable.Switcher_borderColor)
            .firstOrNull { value -> a.hasValue(value) }

        if (isManualStyle != null) {
            // Only true is applied, so a missing or false checked attribute leaves the current
            // checked state alone.
            if (a.getBoolean(R.styleable.Switcher_android_checked, false)) {
                isChecked = true
            }
            setStyle(SwitcherStyle.fromTypedArray(context, a))
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val currentState = drawableState
        // Asks the superclass for room for the extra states, then merges them in. For example, two
        // extra states and an extraSpace of 0 request 2 free slots.
        return currentState?.let { mergeDrawableStates(super.onCreateDrawableState(extraSpace + currentState.size), currentState) }
            ?: super.onCreateDrawableState(extraSpace)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is BaseToggle.BaseToggleSavedState -> {
                // Restores the wrapped superclass state first, then reapplies the saved extra
                // states.
                super.onRestoreInstanceState(state.superState)
                setState(state.states)
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val currentState = drawableState
        // Wraps the superclass state only when extra states exist, so restore can tell the two
        // cases apart by type.
        return if (currentState != null) {
            val parcelable = super.onSaveInstanceState()!!
            BaseToggle.BaseToggleSavedState(currentState, parcelable)
        } else super.onSaveInstanceState()!!
    }

    override fun setAppearance(appearance: Int) {
        val a = context.obtainStyledAttributes(appearance, R.styleable.Switcher)
        applyAttributes(a)
        a.recycle()
        // Relayout is needed because the new style can change the thumb size and the minimum
        // width.
        requestLayout()
    }

    override fun setAppearanceFromAttr(themeAttrId: Int) {
        super<AppearanceTarget>.setAppearanceFromAttr(themeAttrId)
    }

    public fun setState(state: IntArray) {
        // Compares array contents, so passing an equal new array triggers no redraw.
        if (!Arrays.equals(drawableState, state)) {
            drawableState = state
            refreshDrawableState()
        }
    }

    override fun setStyle(newStyle: SwitcherStyle) {
        val oldStyle = style
        // Data-class equality compares every field. Each drawable below is rebuilt only when a field it
        // uses changes, and a null old style rebuilds all of them.
        if (newStyle != oldStyle) {
            style = newStyle
            var refreshState = false
            with(newStyle) {
                if (thumbSize != oldStyle?.thumbSize || trackHeight != oldStyle?.trackHeight || thumbColor != oldStyle?.thumbColor) {
                    // Oval thumb of track height, shrunk to thumb size by equal padding on every side
                    val padding = (trackHeight - thumbSize) / 2
                    val shape = OvalShape()
                    val thumb = ShapeWithPaddingDrawable(ShapeWithPaddingDrawable.ShapeState(null))
                    val shapeState = thumb.state
                    thumb.shape = shape
                    thumb.setIntrinsicWidth(trackHeight)
                    thumb.setIntrinsicHeight(trackHeight)
                    shapeState.colorList = thumbColor?.toColorStateList()
                    // Runs after colorList is assigned so the fill picks up the new list.
                    thumb.updateFillColor()
                    shapeState.paddingLeft = padding
                    shapeState.paddingTop = padding
                    shapeState.paddingRight = padding
                    shapeState.paddingBottom = padding
                    thumb.invalidateSelf()
                    thumbDrawable = thumb
                    refreshState = true
                }
                if (trackWidth != oldStyle?.trackWidth) {
                    // The track width is used as SwitchCompat's minimum switch width.
                    switchMinWidth = trackWidth
                }
                if (trackColor != oldStyle?.trackColor ||
                    borderColor != oldStyle?.borderColor ||
                    borderWidth != oldStyle?.borderWidth ||
                    trackCornerRadius != oldStyle?.trackCornerRadius
                ) {
                    trackDrawable = BaseStateDrawable.Factory.create(
                        fillColors = trackColor?.toColorStateList(),
                        rippleColors = null,
                        cornerRadius = trackCornerRadius,
                        strokeWidth = borderWidth,
                        strokeColors = borderColor?.toColorStateList(),
                    )
                    refreshState = true
                }
            }
            // Reapplies the current drawable state so new drawables show the right checked,
            // enabled and extra states.
            if (refreshState) {
                refreshDrawableState()
            }
        }
    }

    override fun setState(newState: SwitcherState) {
        val oldState = state
        if (newState != oldState) {
            state = newState

            val isError = newState.isError
            if (isError != (oldState?.isError ?: null)) {
                // An error maps to BaseToggle's error state set, and clearing the error maps to
                // its empty set. Both are routed through setState(IntArray).
                val error = if (isError) BaseToggle.errorStateSet else BaseToggle.emptyState
                setState(error)
            }
            if (newState.isEnable != oldState?.isEnable) {
                isEnabled = newState.isEnable
            }
            if (isError != (oldState?.isError ?: null)) {
                // Unchecks the switch whenever the error flag changes, including on the first
                // state applied.
                isChecked = false
            }

            if (null != null) {
                setOnClickListener(null)
            }
            if (newState.isClickable != (oldState?.isClickable ?: null)) {
                isClickable = newState.isClickable
            }
        }
    }
}
