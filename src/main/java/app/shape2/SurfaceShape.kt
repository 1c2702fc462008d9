/*
 * Groups the shape state a surface keeps: a default shape model, an outline with default corners
 * and edges and zero corner sizes, and a ShapeState for the stroke. It also keeps a clip path, a
 * measure helper and a bounds rectangle.
 */
package app.shape2

import android.graphics.Path
import android.graphics.RectF
import app.outline.ShapeOutline
import app.shape.CornerSize
import app.shape.CornerTreatment
import app.shape.EdgeTreatment
import app.shape.ShapeMeasure
import app.shape.ShapeModel
import com.fenrozo.android.lib.design.button.style.ShadowParams
import com.fenrozo.android.lib.design.surface.Surface

internal class SurfaceShape(
    surface: Surface,
) {
    private val surface: Surface = surface

    val shape = ShapeModel()

    // shadow state
    init {
        ShadowParams()
        ShadowParams()
    }

    val outline = ShapeOutline().apply {
        // The outline gets its own ShapeModel, separate from shape above, so changing one does not
        // alter the other.
        shapeModel = ShapeModel(0).apply {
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
    }
    /**
     * Each SurfaceShape builds its own ShapeState, with its own model, measure helper and Path.
     */
    val strokeState = ShapeState()
    val clipPath = Path()
    val measure = ShapeMeasure()
    val bounds = RectF()
}
