package com.fenrozo.android.lib.design.input

import android.text.InputType
import ui.input.listeners.MaskSettings

/**
 * A kind of input formatting: [type] tells the kinds apart (see [InputFormatters]), [settings]
 * holds the mask; without settings the text is left as typed.
 */
data class InputFormatter(
    val type: Int,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val settings: MaskSettings? = null
)
