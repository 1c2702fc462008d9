/*
 * Keeps the default, selected, disabled and error colors for a selector card. The secondary
 * constructor samples each of them from an existing ColorStateList. colorStateList builds a new
 * list lazily, putting default in place of any null color.
 */
package app.selectorcard

import android.content.res.ColorStateList

data class SelectorCardColorStateListProps(
    val default: Int,
    val selected: Int?,
    val disabled: Int?,
    val error: Int?
) {

    val colorStateList: ColorStateList by lazy {
        // A ColorStateList uses the first spec that matches, so a disabled card shows the disabled
        // color even when selected; the empty spec matches everything and must stay last.
        val states = arrayOf(DISABLED_STATE, ENABLED_STATE, SELECTED_STATE, EMPTY_STATE)
        // Colors pair with states by index, so with selected null a selected, enabled card shows
        // default.
        val colors = intArrayOf(disabled ?: default, error ?: default, selected ?: default, default)

        ColorStateList(states, colors)
    }

    /**
     * getColorForState falls back to defaultColor, so all four colors built here are non-null.
     */
    constructor(colorStateList: ColorStateList) : this(
        colorStateList.defaultColor,
        colorStateList.getColorForState(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected),
            colorStateList.defaultColor
        ),
        colorStateList.getColorForState(DISABLED_STATE, colorStateList.defaultColor),
        colorStateList.getColorForState(ENABLED_STATE, colorStateList.defaultColor)
    )

    companion object {
        private val DISABLED_STATE = intArrayOf(-android.R.attr.state_enabled)
        // Enabled together with the app's own state attribute; its color is used as the error color
        private val ENABLED_STATE = intArrayOf(android.R.attr.state_enabled, 2130974017)
        private val SELECTED_STATE = intArrayOf(android.R.attr.state_selected)
        private val EMPTY_STATE = intArrayOf()
    }

}
