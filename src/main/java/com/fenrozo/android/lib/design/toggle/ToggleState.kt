package com.fenrozo.android.lib.design.toggle

/** What a toggle shows and allows; a null [value] leaves the checked state as it is. */
data class ToggleState(
    val value: ToggleValue? = null,
    val enabled: Boolean = true,
    val clickable: Boolean = true
) {
    enum class ToggleValue { CHECKED, UNCHECKED, INDETERMINATE }
}
