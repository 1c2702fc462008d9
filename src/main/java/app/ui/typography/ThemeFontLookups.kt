package app.ui.typography

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.AppTheme

/** Font family of button titles. */
object ThemeFontFamilies {
    fun resolve(theme: AppTheme): FontFamily? = theme.fonts.primary
}

/** Font weight of button titles. */
object ThemeFontWeights {
    fun resolve(theme: AppTheme): FontWeight = theme.weights.strong
}
