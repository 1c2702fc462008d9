package com.fenrozo.android.lib.design.toggle

import android.content.Context
import android.util.AttributeSet

class RadioButton : BaseToggle {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 2130973301)

    override fun toggle() {
        val previousState = state
        // A checked radio button stays checked; only an unchecked one flips.
        if (!isChecked) {
            super.toggle()
        }
    }
}
