/*
 * Toolbar input state whose defaults are enabled, all caps, unfocused, error-free and an empty
 * plain search value.
 */
package app.ui.actions

import textdata.TextData

data class ToolbarViewState(
    val inputEnable: Boolean = true,
    val error: TextData? = null,
    val searchValue: TextData = TextData.TextPlain(""),
    val allCaps: Boolean = true,
    val isFocused: Boolean = false,
)
