package app.logging

import android.content.res.ColorStateList

/**
 * A colour of the design system: a colour state list, and whether it was set by the caller rather
 * than taken from the theme.
 */
data class ModalBackgroundStyle(
    val colors: ColorStateList,
    val isCustom: Boolean = false
) {
    fun toColorStateList(): ColorStateList = colors
}
