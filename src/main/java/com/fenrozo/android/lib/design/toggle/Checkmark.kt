package com.fenrozo.android.lib.design.toggle

import android.content.Context
import android.util.AttributeSet

class Checkmark : BaseToggle {

    /**
     * Differs from BaseToggle only in the default style attribute it passes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 2130969559)
}
