package app.theme2

import app.tokens.ColorTokens
import app.tokens.SecondaryPalettes

/** The theme's text colours. */
object TextColors : TextTokens(
    primary = tokenColor(SecondaryPalettes.primaryPalette.shade9, SecondaryPalettes.primaryPalette.shade1),
    secondary = tokenColor(SecondaryPalettes.primaryPalette.shade5, SecondaryPalettes.primaryPalette.shade4),
    inverse = tokenColor(SecondaryPalettes.primaryPalette.shade1, SecondaryPalettes.primaryPalette.shade1),
) {
    /** Text over a disabled control. */
    val disabled = tokenColor(ColorTokens.lightTokens.shade4, ColorTokens.darkTokens.shade4)
}
