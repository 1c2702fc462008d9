package app.ui.theme

import app.tokens.ThemeTokens

/** The colours screens use, by role, taken from the theme's tokens. */
class ThemeColors(tokens: ThemeTokens) {
    val accent = tokens.accentColors.primary
    val linkColor = tokens.accentColors.primary
    val divider = tokens.baseColors.divider
    val iconColor = tokens.text.secondary
    val error = tokens.errorColors.primary
    val background = tokens.baseColors.surface
    val text = tokens.text.primary
}
