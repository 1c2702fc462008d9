package app.ui.theme

import app.shape.ShapeSet
import app.tokens.ThemeTokens
import app.ui.text.TextWeight

/**
 * The design system's theme as the style tables and screens read it (through [ThemeHolder]).
 */
interface AppTheme {
    /** Colour tokens. */
    val coreService: ThemeTokens

    /** Shapes. */
    val extraService: ShapeSet

    /** Colours the screens name by role. */
    val colors: ThemeColors

    /** Text styles the screens name by role. */
    val typography: ThemeTypography

    /** Font families of the text styles. */
    val fonts: ThemeFonts
        get() = ThemeFonts

    /** Font weights of the text styles. */
    val weights: TextWeight
        get() = TextWeight
}
