package app.provider

import app.shape.ShapeSet
import app.tokens.ThemeTokens

/**
 * Supplies the theme's colour tokens and shapes; looked up with ServiceLoader.
 */
interface DesignSystemProvider {
    fun coreTokens(): ThemeTokens

    fun extraTokens(): ShapeSet
}
