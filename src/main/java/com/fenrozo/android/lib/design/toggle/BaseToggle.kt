/*
 * Base for checkbox-like toggles that draws its button from a ToggleStyle and can merge extra
 * drawable states, such as an error state, into the view's state set. Styles come from layout
 * attributes in the constructor or from an appearance resource. Both paths go through readStyle,
 * which hands a built style to setStyle, and setStyle rebuilds the background and icon.
 * ToggleState values drive enabled, checked and clickable, and the extra states survive restarts
 * through BaseToggleSavedState.
 */
package com.fenrozo.android.lib.design.toggle

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import appearance.AppearanceTarget
import ui.drawable.RoundRectStateDrawable
import androidx.appcompat.widget.AppCompatCheckBox
import com.fenrozo.android.lib.design.R

abstract class BaseToggle : AppCompatCheckBox, AppearanceTarget<ToggleState, ToggleStyle> {

    /**
     * The last style applied. setStyle compares the new style against it field by field, so only
     * the parts that changed are rebuilt.
     */
    internal var style: ToggleStyle? = null

    internal var state: ToggleState? = null

    /**
     * Extra drawable states merged in onCreateDrawableState. Null means none are added and no
     * custom saved state is written.
     */
    internal var errorState: IntArray? = null

    @JvmField
    var backgroundDrawable: RoundRectStateDrawable? = null

    @JvmField
    var iconDrawable: Drawable? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val a = context
            .obtainStyledAttributes(attrs, R.styleable.Toggle, defStyleAttr, 0)

        readStyle(a)

        a.recycle()
    }

    @SuppressLint("CustomViewStyleable")
    fun readStyle(a: TypedArray) {
        // A false or missing flag leaves errorState as it is; only true sets it.
        if (a.getBoolean(R.styleable.Toggle_toggleIsError, false)) {
            errorState = errorStateSet
        }
        // The style is only rebuilt when an icon, background color or border color is given
        val attrSet = setOf(
            R.styleable.Toggle_toggleIcon,
            R.styleable.Toggle_toggleBackgroundColor,
            R.styleable.Toggle_toggleBorderColor
        ).find { a.hasValue(it) }
        // find returns the first of the three attributes that has a value, so any one of them is
        // enough to build and apply a full style from the same array.
        attrSet?.let { setStyle(ToggleStyle.Factory.fromTypedArray(context, a)) }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val errorState = errorState
        val drawableState = if (errorState != null) {
            // Reserves room for the extra states, and mergeDrawableStates writes them after the
            // existing entries. An empty set, as after the first ToggleState, adds nothing.
            mergeDrawableStates(super.onCreateDrawableState(extraSpace + errorState.size), errorState)
        } else null

        return drawableState ?: super.onCreateDrawableState(extraSpace)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only states wrapped by onSaveInstanceState while errorState was set are unwrapped here;
        // anything else passes straight to the parent.
        if (state is BaseToggleSavedState) {
            super.onRestoreInstanceState(state.superState)
            setState(state.states)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val states = errorState
        return if (states != null) {
            BaseToggleSavedState(states, super.onSaveInstanceState()!!)
        } else {
            super.onSaveInstanceState()!!
        }
    }

    override fun setAppearance(textAppearance: Int) {
        // Reads the Toggle attributes from a style resource instead of a layout. requestLayout
        // follows because the style can change the pinned size.
        val a = context.obtainStyledAttributes(textAppearance, R.styleable.Toggle)

        readStyle(a)

        a.recycle()
        requestLayout()
    }

    override fun setAppearanceFromAttr(textAppearanceAttr: Int) {
        super<AppearanceTarget>.setAppearanceFromAttr(textAppearanceAttr)
    }

    fun setState(state: IntArray) {
        if (!errorState.contentEquals(state)) {
            this.errorState = state
            refreshDrawableState()
        }
    }

    override fun setState(state: ToggleState) {
        val previousState = this.state
        if (state != previousState) {
            this.state = state
            if (previousState == null) {
                // On the first ToggleState, the extra drawable states are replaced by the empty
                // set, which also drops an error state set from XML.
                setState(emptyState)
            }
            if (state.enabled != previousState?.enabled) isEnabled = state.enabled
            // A null value leaves the checked state untouched; values other than CHECKED or
            // UNCHECKED are ignored here.
            if (state.value != previousState?.value && state.value != null) {
                when (state.value) {
                    ToggleState.ToggleValue.CHECKED -> setChecked(true)
                    ToggleState.ToggleValue.UNCHECKED -> setChecked(false)
                    else -> {}
                }
            }
            if (state.clickable != previousState?.clickable) isClickable = state.clickable
            if (null != null) setOnClickListener(null)
        }
    }

    override fun setStyle(style: ToggleStyle) {
        val previousStyle = this.style
        if (style != previousStyle) {
            this.style = style

            // -1 means no size was given, so the bounds stay. Any other value sets min and max to
            // the same number; 48 gives exactly 48 px.
            if (style.width != previousStyle?.width && style.width != -1) {
                minWidth = style.width
                maxWidth = style.width
            }

            if (style.height != previousStyle?.height && style.height != -1) {
                minHeight = style.height
                maxHeight = style.height
            }

            if (style.backgroundColor != previousStyle?.backgroundColor ||
                style.rippleColor != previousStyle?.rippleColor ||
                style.cornerRadius != previousStyle?.cornerRadius ||
                style.borderColor != previousStyle?.borderColor ||
                style.borderWidth != previousStyle?.borderWidth
            ) {

                // The view background is cleared, and the rebuilt drawable is shown only as a
                // layer of the button drawable below.
                background = null

                backgroundDrawable = RoundRectStateDrawable(
                    style.backgroundColor?.toColorStateList(),
                    style.rippleColor,
                    style.cornerRadius,
                    style.borderColor?.toColorStateList(),
                    style.borderWidth,
                    style.width,
                    style.height
                )
            }

            if (style.icon != previousStyle?.icon ||
                style.iconColor != previousStyle?.iconColor
            ) {
                iconDrawable = null
                // A resource id of 0, which the factory stores when no icon is set, leaves
                // iconDrawable null.
                style.icon?.takeIf { it != 0 }?.let {
                    iconDrawable = context.getDrawable(it)!!.apply {
                        // mutate keeps the tint from reaching other drawables loaded from the same
                        // resource.
                        mutate().setTintList(style.iconColor?.toColorStateList())
                    }
                }
            }

            if (backgroundDrawable != null && iconDrawable != null) {
                val toggleDrawable = LayerDrawable(listOfNotNull(backgroundDrawable, iconDrawable).toTypedArray())
                // Both layers get the same inset on every side, so a padding of 4 shrinks the
                // background and the icon by 4 px from each edge.
                toggleDrawable.setLayerInset(0, style.padding, style.padding, style.padding, style.padding)
                toggleDrawable.setLayerInset(1, style.padding, style.padding, style.padding, style.padding)
                setButtonDrawable(toggleDrawable)
            }
        }
    }

    internal class BaseToggleSavedState(val states: IntArray, @JvmField val superState: Parcelable) :
        AbsSavedState(superState) {

        // The super state goes first (AbsSavedState), then the drawable states.
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeIntArray(states)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<BaseToggleSavedState> {
                override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): BaseToggleSavedState {
                    // A null super state is replaced by EMPTY_STATE to satisfy the non-null
                    // constructor parameter.
                    val superState = parcel.readParcelable<Parcelable>(loader) ?: EMPTY_STATE
                    return BaseToggleSavedState(parcel.createIntArray()!!, superState)
                }

                override fun createFromParcel(parcel: Parcel) = createFromParcel(parcel, null)

                override fun newArray(size: Int) = arrayOfNulls<BaseToggleSavedState?>(size)
            }
        }
    }

    companion object {
        val emptyState = intArrayOf()

        // Drawable state merged in while the toggle shows an error
        val errorStateSet = intArrayOf(R.attr.state_toggle_error)
    }
}
