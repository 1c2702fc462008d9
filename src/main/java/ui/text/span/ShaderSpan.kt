/*
 * Span that sets an alpha and a brush-created shader on the text paint. The shader is held as
 * derived state and depends on a size kept in snapshot state.
 */
package ui.text.span

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.util.CoroutineUtils
import drawing.applyAlpha
import geometry.Size
import graphics.Brush

class ShaderSpan(
    private val brush: Brush,
    private val alpha: Float
) : CharacterStyle(), UpdateAppearance {

    // Both dimensions NaN: no size is known yet.
    private val sizeState = CoroutineUtils.createSnapshotState(
        /* value = */ Size(9205357640488583168L)
    )

    /**
     * The value is null while the size equals its initial value or is empty. Only otherwise does
     * the brush create a shader.
     */
    private val shader = CoroutineUtils.createDerivedState {
        sizeState.value
            .takeIf { it.packedValue != 9205357640488583168L && !it.isEmpty() }
            ?.let { brush.createShader() }
    }

    /**
     * The alpha is applied on every update, and a null shader clears any previous shader on the
     * paint.
     */
    override fun updateDrawState(paint: TextPaint) {
        paint.applyAlpha(alpha)
        paint.shader = shader.value
    }
}
