/*
 * Checkbox toggle that adds a third, indeterminate state on top of checked and unchecked, shown
 * through an extra drawable state merged after BaseToggle's own. Any checked change, including a
 * click, clears the indeterminate flag. The flag is set only through setIndeterminate, setState,
 * restore or the layout attribute. Save and restore wrap BaseToggle's state in CheckboxSavedState
 * to keep the flag.
 */
package com.fenrozo.android.lib.design.toggle

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.fenrozo.android.lib.design.R

class Checkbox : BaseToggle {
    // Drawable state merged in while the checkbox is indeterminate
    private val indeterminateState = intArrayOf(R.attr.state_toggle_indeterminate)

    private var indeterminate: Boolean = false

    fun setOnStateChangedListener(onStateChangedListener: ((State) -> Unit)?) = Unit

    enum class State { CHECKED, UNCHECKED, INDETERMINATE }

    /**
     * Indeterminate wins over checked, so an indeterminate box reports INDETERMINATE even though
     * isChecked is true.
     */
    fun getState(): State =
        when {
            indeterminate -> State.INDETERMINATE
            isChecked -> State.CHECKED
            else -> State.UNCHECKED
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.checkboxToggleStyle) {
        // defStyleAttr and defStyleRes are 0 here, so the flag is read from the layout attributes
        // and not from the checkbox default style.
        val a = context.obtainStyledAttributes(attrs, R.styleable.Toggle, 0, 0)
        setIndeterminateInternally(a.getBoolean(R.styleable.Toggle_toggleIndeterminate, false))
        a.recycle()
    }

    private fun setIndeterminateInternally(value: Boolean) {
        if (indeterminate != value) {
            indeterminate = value
            refreshDrawableState()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one slot more than needed, so the indeterminate state always has room.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (indeterminate) {
            mergeDrawableStates(drawableState, indeterminateState)
        }
        return drawableState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val ss = state as CheckboxSavedState
        // The inner state may itself be BaseToggle's saved state, which BaseToggle then unwraps.
        super.onRestoreInstanceState(ss.superState)
        setIndeterminateInternally(ss.indeterminate)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = CheckboxSavedState(superState!!, false)
        ss.indeterminate = indeterminate
        return ss
    }

    override fun setChecked(checked: Boolean) {
        isChecked
        super.setChecked(checked)
        setIndeterminateInternally(false)
    }

    fun setIndeterminate(indeterminate: Boolean) {
        if (this.indeterminate != indeterminate) {
            setIndeterminateInternally(indeterminate)
        }
    }

    override fun toggle() {
        state
        when {
            // Clicking an indeterminate box makes it checked, and setChecked clears the flag.
            indeterminate -> setChecked(true)
            else -> {
                super.toggle()
            }
        }
    }

    override fun setState(state: ToggleState) {
        val previousState = this.state
        if (state != previousState) {
            this.state = state
            if (previousState == null) {
                errorState = emptyState
                // errorState is assigned first, so setState sees equal contents and does not
                // refresh; the explicit refresh below covers this.
                setState(errorState!!)
                refreshDrawableState()
            }
            if (state.value != previousState?.value && state.value != null) {
                when (state.value) {
                    ToggleState.ToggleValue.CHECKED -> {
                        setChecked(true)
                        setIndeterminateInternally(false)
                    }

                    ToggleState.ToggleValue.UNCHECKED -> {
                        setChecked(false)
                    }

                    ToggleState.ToggleValue.INDETERMINATE -> {
                        // Order matters here. setChecked(true) clears the flag, so the flag must
                        // be set again afterwards; in the reverse order the box would end up plain
                        // checked.
                        setChecked(true)
                        setIndeterminateInternally(true)
                    }
                    else -> Unit
                }
            }
            if (state.enabled != previousState?.enabled) isEnabled = state.enabled
            if (state.clickable != previousState?.clickable) isClickable = state.clickable
            if (null != null) {
                setOnClickListener(null)
            }
        }
    }

    /**
     * Carries the indeterminate flag next to the state produced by BaseToggle.
     */
    class CheckboxSavedState(@JvmField val baseState: Parcelable, var indeterminate: Boolean) :
        View.BaseSavedState(baseState) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The parent's writeToParcel is not called. The inner state and then the flag as 1 or
            // 0 are written, and createFromParcel reads them in that order.
            out.writeParcelable(baseState, flags)
            out.writeInt(if (indeterminate) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckboxSavedState> = object : Parcelable.Creator<CheckboxSavedState> {
                override fun createFromParcel(source: Parcel): CheckboxSavedState? {
                    return CheckboxSavedState(
                        source.readParcelable<Parcelable>(
                            CheckboxSavedState::class.java.classLoader
                        )!!, source.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CheckboxSavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
