package app.graphics

import androidx.compose.ui.graphics.Color

/**
 * Colour tokens from 0xAARRGGBB numbers, kept as the packed value of the Compose colour.
 */
object Argb {
    fun ofInt(argb: Int): Long = Color(argb).value.toLong()

    fun ofLong(argb: Long): Long = Color(argb).value.toLong()
}
