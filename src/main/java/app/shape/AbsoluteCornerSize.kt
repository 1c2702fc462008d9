package app.shape

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.motion.isEqual

/**
 * A [CornerSize] that is specified as an absolute dp size.
 *
 * @param size The corner radius in dp.
 */
internal class AbsoluteCornerSize(val size: Float) : CornerSize {
    /**
     * shapeSize is ignored: the radius stays the same dp value, converted by density, whatever the
     * shape's size.
     */
    override fun toPx(shapeSize: Long, density: Density) = with(density) { size.dp.toPx() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbsoluteCornerSize) return false

        if (!size.isEqual(other.size)) return false
        return true
    }

    override fun hashCode(): Int = size.hashCode()

    override fun toString(): String = "CornerSize(size = $size.dp)"
}
