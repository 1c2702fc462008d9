package progress.spinner

import F0.q_2
import M.i
import Y.j_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.semantics.AppendedSemanticsElement
import app.theme.ThemeColor
import java.util.concurrent.atomic.AtomicInteger
import app.anim.spec.F_2
import app.anim.spec.J_2
import app.anim.spec.L_2
import app.anim.spec.Y_2
import app.anim.spec.t_2
import app.anim.spec.y_2
import w.m0_2
import w.x_2
import y0.v0_2

/**
 * Used as the easing whenever CircularProgressIndicator or SpinnerArc takes its default branch.
 */
val fastOutSlowInEasing: t_2 = t_2(0.4f, 0.0f, 0.2f, 1.0f)

fun Spinner(style: SpinnerStyle, modifier: j_2?, composer: i, changedFlags: Int, defaultFlags: Int) {
    var spinnerModifier = modifier
    val composerImpl = composer.q(-754048308)
    // Flags use 3 bits per parameter. style sits in 0xe (4 or 2) and modifier in 0x70 (32 or 16).
    val dirty = (if (composerImpl.H(style)) 4 else 2) or changedFlags
    val modifierDefault = defaultFlags and 2
    val withModifier = if (modifierDefault != 0) {
        // With the modifier defaulted, both modifier bits (32 and 16) are set.
        dirty or 0x30
    } else {
        dirty or (if (composerImpl.H(spinnerModifier)) 32 else 16)
    }
    // 0x5b covers bit 0 and both slots. 18 is 2 plus 16, the lower value in each slot.
    if ((withModifier and 0x5b) == 18 && composerImpl.s()) {
        composerImpl.w()
    } else {
        if (modifierDefault != 0) {
            // Replaced only when bit 2 of defaultFlags is set. The restart passes the same
            // defaultFlags, so the replacement repeats on every rerun.
            spinnerModifier = j_2.a_2.a
        }
        CircularProgressIndicator(
            f_2.e(spinnerModifier, style.size), style.tintColor, style.lineThickness, 0, null, composerImpl, 0
        )
    }
    composerImpl.T()?.let { scope ->
        val restartModifier = spinnerModifier
        scope.d = { restartComposer: i, _: Int ->
            Spinner(
                style,
                restartModifier,
                restartComposer,
                D0.d_2.g(1),
                defaultFlags
            )
        }
    }
}

fun CircularProgressIndicator(
    modifier: j_2,
    color: ThemeColor,
    strokeWidth: Float,
    strokeCap: Int,
    easing: t_2?,
    composer: i,
    changedFlags: Int,
) {
    var cap = strokeCap
    var currentEasing = easing
    val composerImpl = composer.q(-337159465)
    val dirty = changedFlags or
        (if (composerImpl.H(modifier)) 4 else 2) or
        (if (composerImpl.H(color)) 32 else 16) or
        (if (composerImpl.i(strokeWidth)) 256 else 128) or
        // 0x6400 fills the cap slot with 1024 and the easing slot with 0x6000, whatever the
        // arguments are.
        0x6400
    // 0xb6db keeps bit 0 and the upper two bits of each 3-bit slot. 9362 (0x2492) is the lower
    // value (2, 16, 128, 1024, 8192) in all five slots.
    if ((0xb6db and dirty) == 9362 && composerImpl.s()) {
        composerImpl.w()
    } else {
        composerImpl.p0()
        val arcFlags: Int
        if ((changedFlags and 1) != 0 && !composerImpl.Y()) {
            composerImpl.w()
            arcFlags = dirty and 0x1c00.inv()
        } else {
            arcFlags = dirty and 0x1c00.inv()
            // On this branch the passed strokeCap and easing are replaced by 1 and
            // fastOutSlowInEasing.
            currentEasing = fastOutSlowInEasing
            cap = 1
        }
        composerImpl.S()
        // SpinnerArc's slot 0 is color, so the flags are realigned. The strokeWidth slot (0x380)
        // stays in place and the modifier slot moves from 0xe to 0x70 by shl 3. The color slot is
        // left 0, so SpinnerArc tests color itself, and easing is marked 0x6000. defaultFlags is
        // 0, so SpinnerArc's own defaults for cap and easing stay off.
        SpinnerArc(
            color.resolve(composerImpl),
            modifier,
            strokeWidth,
            cap,
            currentEasing,
            composerImpl,
            (arcFlags and 0x380) or ((arcFlags shl 3) and 0x70) or 0x6000,
            0
        )
    }
    composerImpl.T()?.let { scope ->
        val restartCap = cap
        val restartEasing = currentEasing
        scope.d = { restartComposer: i, _: Int ->
            CircularProgressIndicator(
                modifier,
                color,
                strokeWidth,
                restartCap,
                restartEasing,
                restartComposer,
                D0.d_2.g(1)
            )
        }
    }
}

fun SpinnerArc(
    color: Long,
    modifier: j_2,
    strokeWidth: Float,
    strokeCap: Int,
    easing: t_2?,
    composer: i,
    changedFlags: Int,
    defaultFlags: Int,
) {
    var cap = strokeCap
    var currentEasing = easing
    val composerImpl = composer.q(1486461932)
    // Each slot is tested only when the caller left it 0. A nonzero slot from the caller is kept
    // as given.
    var dirty: Int = if ((changedFlags and 0xe) == 0) {
        (if (composerImpl.k(color)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x70) == 0) {
        dirty = dirty or if (composerImpl.H(modifier)) 32 else 16
    }
    if ((changedFlags and 0x380) == 0) {
        dirty = dirty or if (composerImpl.i(strokeWidth)) 256 else 128
    }
    if ((changedFlags and 0x1c00) == 0) {
        // When bit 8 of defaultFlags marks cap as defaulted, this slot is always 1024.
        dirty = dirty or if ((defaultFlags and 8) == 0 && composerImpl.j(cap)) 2048 else 1024
    }
    val easingDefault = defaultFlags and 0x10
    if (easingDefault != 0) {
        // A defaulted easing puts 0x6000 in its slot. That never equals 16384, so the stored
        // keyframe blocks below are not rebuilt for it.
        dirty = dirty or 0x6000
    } else if ((changedFlags and 0xe000) == 0) {
        dirty = dirty or if (composerImpl.H(easing)) 16384 else 8192
    }
    if ((0xb6db and dirty) == 9362 && composerImpl.s()) {
        composerImpl.w()
    } else {
        composerImpl.p0()
        if ((changedFlags and 1) != 0 && !composerImpl.Y()) {
            composerImpl.w()
            if ((defaultFlags and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if ((defaultFlags and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
                cap = 1
            }
            if (easingDefault != 0) {
                currentEasing = fastOutSlowInEasing
            }
        }
        composerImpl.S()
        val strokeWidthPx = (composerImpl.f(v0_2.h_4) as V0.c_2).F0(strokeWidth)
        val stroke = h0.g_2(strokeWidthPx, 0.0f, cap, 0, 26)
        var remembered: Any? = composerImpl.h()
        val empty = i.a_2.a
        // The instance is created only when the slot returns the empty marker. Later passes reuse
        // the stored one.
        if (remembered === empty) {
            remembered = F_2()
            composerImpl.D(remembered)
        }
        val transition = remembered as F_2
        transition.a(0, composerImpl)
        // 576 % 360 = 216. Each step of baseRotation turns the arc by 216 degrees mod 360, so
        // values 1, 2, 3 and 4 give 216, 72, 288 and 144.
        val rotationStep = 576.0f % 360
        val intConverter = Y_2.b_5
        val specEasing = y_2.b
        val baseRotation = J_2.b(
            transition, 0, 5, intConverter, v.j_2.a(v.j_2.c(6660, 2, specEasing)), composerImpl, 37304, 16
        )
        val globalRotation = J_2.a(transition, 286.0f, v.j_2.a(v.j_2.c(1332, 2, specEasing)), composerImpl)
        val keyframeEasing = currentEasing
        composerImpl.I(954232247)
        val easingFlags = dirty and 0xe000
        // 16384 is the slot value set when composerImpl.H(easing) was true. In that case the
        // stored lambda, which captures keyframeEasing, is replaced.
        val endEasingChanged = easingFlags == 16384
        var endBlock: Any? = composerImpl.h()
        if (endEasingChanged || endBlock === empty) {
            // The end block places 0.0 at 0 and 290 at 666. The start block below uses the same
            // values at 666 and at config.b (1332), so the two are 666 apart.
            endBlock = { config: L_2.b_2<Float> ->
                config.b = 1332
                config.e(0.0f, 0).b = keyframeEasing
                config.e(290.0f, 666)
            }
            composerImpl.D(endBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val endKeyframes = endBlock as (L_2.b_2<Float>) -> Unit
        composerImpl.R(false)
        val endConfig = L_2.b_2<Float>()
        endKeyframes.invoke(endConfig)
        val endAngle = J_2.a(transition, 290.0f, v.j_2.a(L_2(endConfig)), composerImpl)
        composerImpl.I(954243268)
        val startEasingChanged = easingFlags == 16384
        var startBlock: Any? = composerImpl.h()
        if (startEasingChanged || startBlock === empty) {
            startBlock = { config: L_2.b_2<Float> ->
                config.b = 1332
                config.e(0.0f, 666).b = keyframeEasing
                config.e(290.0f, config.b)
            }
            composerImpl.D(startBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val startKeyframes = startBlock as (L_2.b_2<Float>) -> Unit
        composerImpl.R(false)
        val startConfig = L_2.b_2<Float>()
        startKeyframes.invoke(startConfig)
        val startAngle = J_2.a(transition, 290.0f, v.j_2.a(L_2(startConfig)), composerImpl)
        val sharedCounter: AtomicInteger = q_2.a
        val semantics = m0_2.b
        x_2.a(modifier.K(AppendedSemanticsElement(semantics, true)), { drawScope: h0.d_2 ->
            val rotation = (baseRotation.d.value as Number).toInt() * rotationStep % 360
            val strokeWidthOnCanvas = stroke.a
            val inset = strokeWidthOnCanvas / 2
            // The high 32 bits of drawScope.u() hold the first coordinate. Taking off the full
            // stroke width and insetting by half keeps the stroke inside it: a width of 48 with a
            // stroke of 4 gives inset 2, diameter 44, and an outer edge at 2 + 44 + 2 = 48.
            val diameter = java.lang.Float.intBitsToFloat((drawScope.u() shr 32).toInt()) - strokeWidthOnCanvas
            val endAngleValue = (endAngle.d.value as Number).toFloat()
            // Sweep is the gap between the end and start angles, never below 0.1 even when they
            // meet.
            val sweep = Math.max(Math.abs(endAngleValue - (startAngle.d.value as Number).toFloat()), 0.1f)
            val startAngleValue = (startAngle.d.value as Number).toFloat()
            // -90 moves the arc start a quarter turn back. Global rotation, step rotation and
            // start angle add on top.
            val arcStart = (globalRotation.d.value as Number).toFloat() + (-90 + rotation) + startAngleValue
            // Both coordinates of the offset and of the size are packed into one Long
            val topLeft: Long = (java.lang.Float.floatToRawIntBits(inset).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(inset).toLong() and 0xffffffffL)
            // Masking with 0xffffffffL stops sign extension of a negative low half from
            // overwriting the high 32 bits.
            val arcSize: Long = (java.lang.Float.floatToRawIntBits(diameter).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(diameter).toLong() and 0xffffffffL)
            drawScope.d1(color, arcStart, sweep, topLeft, arcSize, stroke)
        }, composerImpl, 0)
    }
    composerImpl.T()?.let { scope ->
        val restartCap = cap
        val restartEasing = currentEasing
        // The rerun passes the resolved cap and easing with the same defaultFlags, so default
        // handling runs again.
        scope.d = { restartComposer: i, _: Int ->
            SpinnerArc(
                color,
                modifier,
                strokeWidth,
                restartCap,
                restartEasing,
                restartComposer,
                D0.d_2.g(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
