package app.shape.defaults

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.shape.ShapeSet

/** Shapes used when no DesignSystemProvider is registered. */
object DefaultShapeSet : ShapeSet {
    override val base = RoundedCornerShape(12.dp)
}
