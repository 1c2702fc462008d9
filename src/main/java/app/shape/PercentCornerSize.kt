package app.shape

import app.geometry.minDimension
import androidx.compose.ui.unit.Density
import app.util.Preconditions

/**
 * A [CornerSize] that specifies the radius as a percentage of the smaller dimension (width or
 * height) of the shape's size. This size ensures that the corners remain proportional to the shape
 * dimensions, even when the size changes.
 *
 * @param percent The size of the corner specified as percent of the smaller dimension of the shape.
 * E.g. for a rectangle of size 100 x 200 (width and height), a [CornerSize] of 50% will make it a
 * rounded rectangle with a 50px corner radius.
 */
internal class PercentCornerSize(val percent: Float) : CornerSize {
    init {
        // The range is inclusive, so 0 and 100 are both accepted.
        if (percent < 0 || percent > 100) {
            Preconditions.checkArgument("The percent should be in the range of [0, 100]")
        }
    }

    /**
     * Density is unused. For 25% on a 100 x 200 shape, the result is 0.25 * 100 = 25f px.
     */
    override fun toPx(shapeSize: Long, density: Density): Float = percent /
        100f * minDimension(shapeSize)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false

        // compareTo rather than == keeps equals consistent with Float.hashCode for NaN and for 0f
        // versus -0f.
        if (percent.compareTo(other.percent) != 0) return false

        return true
    }

    override fun hashCode(): Int = percent.hashCode()

    override fun toString(): String = "CornerSize(size = $percent%)"
}
