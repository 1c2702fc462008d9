package app.theme2

import app.theme.ThemeColor

/**
 * Colours of the design system's components: [palette] for secondary buttons, [theme] for chips.
 */
class Theme(
    val palette: Palette,
    val theme: ChipTheme,
) {
    class Palette(val scheme: Scheme)

    class Scheme(
        val backgroundColor: ThemeColor,
        val rippleColor: ThemeColor,
    )

    class ChipTheme(val colors: ChipColors)

    class ChipColors(val surface: Surface)

    /** Chip background ([primary]) and the ripple over it ([secondary]). */
    class Surface(
        val primary: ThemeColor,
        val secondary: ThemeColor,
    )
}
