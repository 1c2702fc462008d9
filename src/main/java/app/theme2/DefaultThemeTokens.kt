/*
 * Maps palette shades from app.tokens onto the theme's colour groups, building most colours with
 * tokenColor from two shades. Later groups reuse values of earlier ones, so the order of the
 * properties matters when the object is initialised.
 */
package app.theme2

import app.tokens.ColorTokens
import app.tokens.MaterialPalettes
import app.tokens.SecondaryPalettes
import app.tokens.ThemeTokens

/**
 * The theme's colours taken from the palettes in app.tokens; used when no DesignSystemProvider
 * is registered.
 */
object DefaultThemeTokens : ThemeTokens {
    private val primary = SecondaryPalettes.primaryPalette
    private val neutral = MaterialPalettes.neutralPalette
    /**
     * blue is an alias for the tertiary palette, not a palette of its own.
     */
    private val blue = SecondaryPalettes.tertiaryPalette
    private val light = ColorTokens.lightTokens
    private val dark = ColorTokens.darkTokens

    override val baseColors = ShapeTokens(
        surface = tokenColor(primary.shade1, neutral.shade1),
        divider = tokenColor(SecondaryPalettes.secondaryPalette.shade4, neutral.shade4),
    )
    override val accentColors = AccentColors(
        primary = tokenColor(blue.shade8, blue.shade6),
        light = tokenColor(blue.shade1, MaterialPalettes.errorPalette.shade2),
        ripple = tokenColor(dark.shade2, dark.shade2),
    )
    override val errorColors = ErrorColors(
        primary = tokenColor(SecondaryPalettes.surfacePalette.shade5, SecondaryPalettes.surfacePalette.shade3),
    )
    /**
     * disabledContent is not built here; it is taken from TextColors.
     */
    override val neutralColors = ElevationTokens(
        disabledBackground = tokenColor(light.shade9, dark.shade8),
        disabledContent = TextColors.disabled,
        ripple = tokenColor(light.shade1, dark.shade1),
    )
    /**
     * Reads accentColors.light and neutralColors.ripple, so it must stay after those two
     * properties; moved above them, it would read null during object initialisation.
     */
    override val components = Theme(
        palette = Theme.Palette(Theme.Scheme(accentColors.light, neutralColors.ripple)),
        theme = Theme.ChipTheme(
            Theme.ChipColors(
                Theme.Surface(
                    primary = tokenColor(SecondaryPalettes.secondaryPalette.shade3, neutral.shade3),
                    secondary = neutralColors.ripple,
                )
            )
        ),
    )
    /**
     * The text colours are the shared TextColors object, not shades built in this object.
     */
    override val text: TextTokens = TextColors
}
