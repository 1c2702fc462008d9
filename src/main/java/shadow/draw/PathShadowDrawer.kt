/*
 * Shadow drawer that outlines the Material shape in shape, building its path for the given rect at
 * scale 1.
 */
package shadow.draw

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapeAppearancePathProvider

internal class PathShadowDrawer : ShadowDrawer() {

    var shape: ShapeAppearanceModel? = null

    override fun drawShape(canvas: Canvas, rect: RectF, paint: Paint) {
        // A new Path and provider are made on every call, and nothing is kept between draws.
        val path = Path()
        ShapeAppearancePathProvider().calculatePath(
            shape,
            1f,
            rect,
            null,
            path,
        )

        canvas.drawPath(
            path,
            paint
        )
    }
}
