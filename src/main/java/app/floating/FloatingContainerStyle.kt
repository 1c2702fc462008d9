/*
 * Styling values for a floating container, where shadows default to BorderStyle.DEFAULT when not
 * given.
 */
package app.floating

import androidx.compose.ui.unit.Dp
import app.serialization.Padding
import app.style.BorderStyle
import app.theme.ThemeColor

data class FloatingContainerStyle(
    val paddings: Padding,
    val radius: Dp,
    val backgroundColor: ThemeColor,
    val shadows: BorderStyle = BorderStyle.DEFAULT
)
