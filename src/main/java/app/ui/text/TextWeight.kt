package app.ui.text

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the theme: of text, and of icon glyphs next to large or small text. */
object TextWeight {
    val base = FontWeight.Normal
    val regular = FontWeight.Normal
    val strong = FontWeight.Medium

    fun forLargeText() = FontWeight.Medium

    fun forSmallText() = FontWeight.SemiBold
}
