/*
 * Declares the read-only token groups a theme exposes, each typed by a class from app.theme2;
 * implementers must supply all six.
 */
package app.tokens

import app.theme2.AccentColors
import app.theme2.ElevationTokens
import app.theme2.ErrorColors
import app.theme2.ShapeTokens
import app.theme2.TextTokens
import app.theme2.Theme

interface ThemeTokens {
    val baseColors: ShapeTokens
    val accentColors: AccentColors
    val errorColors: ErrorColors
    val neutralColors: ElevationTokens
    val components: Theme
    val text: TextTokens
}
