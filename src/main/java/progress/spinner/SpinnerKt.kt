package progress.spinner

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Used as the easing whenever CircularProgressIndicator or SpinnerArc takes its default branch.
 */
val fastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

/** An indeterminate spinner of [style]'s size, colour and line thickness. */
@Composable
fun Spinner(style: SpinnerStyle, modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        spinnerColor = style.tintColor.resolve(currentComposer),
        modifier = modifier.size(style.size.dp),
        strokeWidth = style.lineThickness.dp
    )
}

@Composable
fun CircularProgressIndicator(
    spinnerColor: Color,
    modifier: Modifier,
    strokeWidth: Dp,
    strokeCap: StrokeCap = StrokeCap.Round,
    easing: Easing = fastOutSlowInEasing,
) {
    SpinnerArc(spinnerColor, modifier, strokeWidth, strokeCap, easing)
}

/**
 * An arc that grows and shrinks while it turns: the start and end angles chase each other over
 * 1332 ms, the whole arc turns 286 degrees in that time, and every cycle adds 216 degrees more.
 */
@Composable
fun SpinnerArc(
    color: Color,
    modifier: Modifier,
    strokeWidth: Dp,
    strokeCap: StrokeCap = StrokeCap.Round,
    easing: Easing = fastOutSlowInEasing,
) {
    val strokeWidthPx = with(LocalDensity.current) { strokeWidth.toPx() }
    val stroke = Stroke(width = strokeWidthPx, cap = strokeCap)
    val transition = rememberInfiniteTransition()
    // 576 % 360 = 216. Each step of baseRotation turns the arc by 216 degrees mod 360, so values
    // 1, 2, 3 and 4 give 216, 72, 288 and 144.
    val rotationStep = 576.0f % 360
    val baseRotation by transition.animateValue(
        0, 5, Int.VectorConverter, infiniteRepeatable(tween(6660, easing = LinearEasing))
    )
    val globalRotation by transition.animateFloat(
        0f, 286.0f, infiniteRepeatable(tween(1332, easing = LinearEasing))
    )
    // The end block places 0.0 at 0 and 290 at 666; the start block uses the same values at 666
    // and 1332, so the two are 666 apart.
    val endAngle by transition.animateFloat(
        0f, 290.0f,
        infiniteRepeatable(keyframes {
            durationMillis = 1332
            0.0f at 0 using easing
            290.0f at 666
        })
    )
    val startAngle by transition.animateFloat(
        0f, 290.0f,
        infiniteRepeatable(keyframes {
            durationMillis = 1332
            0.0f at 666 using easing
            290.0f at durationMillis
        })
    )
    Canvas(modifier.progressSemantics()) {
        val rotation = baseRotation * rotationStep % 360
        val inset = stroke.width / 2
        // Taking off the full stroke width and insetting by half keeps the stroke inside: a width
        // of 48 with a stroke of 4 gives inset 2, diameter 44, and an outer edge at 48.
        val diameter = size.width - stroke.width
        // Sweep is the gap between the end and start angles, never below 0.1 even when they meet.
        val sweep = Math.max(Math.abs(endAngle - startAngle), 0.1f)
        // -90 moves the arc start a quarter turn back. Global rotation, step rotation and start
        // angle add on top.
        val arcStart = globalRotation + (-90 + rotation) + startAngle
        drawArc(
            color = color,
            startAngle = arcStart,
            sweepAngle = sweep,
            useCenter = false,
            topLeft = Offset(inset, inset),
            size = Size(diameter, diameter),
            style = stroke
        )
    }
}
