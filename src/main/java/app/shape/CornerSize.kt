package app.shape

import androidx.compose.ui.unit.Density

/**
 * Sealed: implementations must sit in this module and package.
 */
sealed interface CornerSize {
    /**
     * The specific size of the corner.
     *
     * @param shapeSize The size of the shape.
     * @param density Represents the screen density.
     *
     * @return The corner size in pixels.
     */
    fun toPx(shapeSize: Long, density: Density): Float
}
