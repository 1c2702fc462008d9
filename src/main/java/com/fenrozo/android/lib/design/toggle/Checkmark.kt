/*
 * BaseToggle with no behavior of its own, styled through the checkmarkToggleStyle theme attribute.
 */
package com.fenrozo.android.lib.design.toggle

import android.content.Context
import android.util.AttributeSet
import com.fenrozo.android.lib.design.R

class Checkmark : BaseToggle {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.checkmarkToggleStyle)
}
