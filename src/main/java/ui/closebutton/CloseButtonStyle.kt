/*
 * Groups a close button's size, tint and icon resource into one immutable value.
 */
package ui.closebutton

import app.theme.ThemeColor

data class CloseButtonStyle(
        val size: Float,
        val tint: ThemeColor,
        val iconRes: Int,
)
