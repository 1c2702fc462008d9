/*
 * Holds two callbacks, chosen by mode. Mode 0 sets a layer's alpha from a State that holds a
 * number. Any other mode maps an incoming Offset through the OffsetMapper held in source.
 */
package app.button2

import compose.runtime.State
import drawing.LayerScope
import geometry.Offset
import positioning.OffsetMapper

class GraphicsLayerLambda(
    private val source: Any,
    private val mode: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (mode) {
        0 -> { (p1 as LayerScope).setAlpha(((source as State<*>).value as Number).toFloat()); Unit }
        else -> {
            val scale = (p1 as Offset).packedValue
            val outerLayer = source as OffsetMapper
            val canvasRect = outerLayer.endValue
            // The result depends only on the mapper's own start and end values and on the incoming
            // packed offset.
            val scaledRect = OffsetMapper.mapOffset(outerLayer, outerLayer.startValue, scale, canvasRect)
            Offset(scaledRect)
        }
    }
}
