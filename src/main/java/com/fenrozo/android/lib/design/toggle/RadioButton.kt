/*
 * BaseToggle styled through radioToggleStyle whose toggle only acts while unchecked, so a click
 * can check it but never uncheck it.
 */
package com.fenrozo.android.lib.design.toggle

import android.content.Context
import android.util.AttributeSet
import com.fenrozo.android.lib.design.R

class RadioButton : BaseToggle {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.radioToggleStyle)

    override fun toggle() {
        val previousState = state
        if (!isChecked) {
            super.toggle()
        }
    }
}
