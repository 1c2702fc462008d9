package app.ui.theme

import androidx.compose.ui.text.font.FontFamily

/** Font families of the theme. */
object ThemeFonts {
    /** Family of the text; null keeps the platform's default. */
    val primary: FontFamily? = null

    /** Family of the icons drawn as glyphs. */
    fun fallback(): FontFamily = ColorDefaults.colorMap
}
