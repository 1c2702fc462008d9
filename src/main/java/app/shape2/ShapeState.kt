/*
 * Holds a shape model with default corner and edge treatments and zero corner sizes, plus a
 * measure helper and a reusable Path for drawing.
 */
package app.shape2

import android.graphics.Paint
import android.graphics.Path
import app.shape.CornerSize
import app.shape.CornerTreatment
import app.shape.EdgeTreatment
import app.shape.ShapeMeasure
import app.shape.ShapeModel

class ShapeState(
) {

    /**
     * Each corner and edge gets its own new treatment object and each corner size is 0f, so no
     * treatment instance is shared with another shape.
     */
    val shape = ShapeModel(0).apply {
        topLeftCorner = CornerTreatment()
        topRightCorner = CornerTreatment()
        bottomRightCorner = CornerTreatment()
        bottomLeftCorner = CornerTreatment()
        topLeftCornerSize = CornerSize(0f)
        topRightCornerSize = CornerSize(0f)
        bottomRightCornerSize = CornerSize(0f)
        bottomLeftCornerSize = CornerSize(0f)
        topEdge = EdgeTreatment()
        rightEdge = EdgeTreatment()
        bottomEdge = EdgeTreatment()
        leftEdge = EdgeTreatment()
    }

    init {
        // stroke paint is configured here but not kept
        Paint().apply {
            style = Paint.Style.STROKE
            color = 0
            strokeWidth = 0f
        }
    }

    /**
     * These are created after the init block, because property initializers and init blocks run in
     * declaration order.
     */
    val measure = ShapeMeasure()
    val path = Path()

}
