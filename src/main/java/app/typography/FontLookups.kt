package app.typography

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.AppTheme

/** Font family of button titles. */
object ShapeLookup {
    fun lookup(theme: AppTheme): FontFamily? = theme.fonts.primary
}

/** Font weight of button titles. */
object HashCombiner {
    fun resolve(theme: AppTheme): FontWeight = theme.weights.strong

    fun combine(theme: AppTheme): FontWeight = resolve(theme)
}
