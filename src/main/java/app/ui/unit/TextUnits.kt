package app.ui.unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes that do not follow the theme's scale. */
object TextUnits {
    fun of(value: Float): TextUnit = value.sp
}
