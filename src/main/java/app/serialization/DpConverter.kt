package app.serialization

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes that do not follow the theme's scale. */
object DpConverter {
    fun toTextUnit(value: Float): TextUnit = value.sp
}
