package app.theme2

import app.theme.ThemeColor

/** Base colours: the screen surface and divider lines. */
class ShapeTokens(
    val surface: ThemeColor,
    val divider: ThemeColor,
)

/** The brand colour, its light tint and the ripple drawn over it. */
class AccentColors(
    val primary: ThemeColor,
    val light: ThemeColor,
    val ripple: ThemeColor,
)

/** Colour of error texts and borders. */
class ErrorColors(
    val primary: ThemeColor,
)

/** Colours of disabled controls and the ripple over neutral surfaces. */
class ElevationTokens(
    val disabledBackground: ThemeColor,
    val disabledContent: ThemeColor,
    val ripple: ThemeColor,
)

/** Text colours: main text, secondary text and text over the brand colour. */
open class TextTokens(
    val primary: ThemeColor,
    val secondary: ThemeColor,
    val inverse: ThemeColor,
)
