/*
 * Holds standalone helpers: index and range checks that throw, float packing, a per-thread context
 * holder, remembered snapshot states kept in composer slots, a ripple background for image views,
 * and a coroutine timeout. For the remembered states, each composer.h() read that returns the
 * empty marker is followed by a D() write of a fresh value. A timeout is turned into null only
 * when its exception belongs to the coroutine that the same call created.
 */
package app.util

import M.C_2
import M.G_2
import M.I_2
import M.O_2
import M.d1_2
import M.e1_2
import M.f1_2
import M.g1_2
import M.i
import M.k0_2
import M.n1_2
import M.u0_2
import O.c_2
import Va.C0_2
import Va.H_2
import Va.Q_2
import Va.o0_2
import Va.o_2
import Ya.P_2
import Ya.a0_2
import a8.e_2
import a8.f_2
import a8.g_2
import aa.h_2
import android.content.res.ColorStateList
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.widget.ImageView
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

/** Packs the raw bits of [val1] into the high and of [val2] into the low 32 bits. */
public fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // Masking keeps the sign extension of a negative Int from overwriting the high half. For
    // example, -1.0f has raw bits 0xBF800000, which widen to 0xFFFFFFFFBF800000.
    return v1 shl 32 or (v2 and 0xFFFFFFFF)
}

public fun checkElementIndex(index: Int, size: Int) {
    // Valid indexes are 0 to size-1, so every index fails when size is 0.
    if (index !in 0 until size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

public fun checkPositionIndex(index: Int, size: Int) {
    // Unlike checkElementIndex, size itself is accepted as an insertion position.
    if (index !in 0..size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

public fun checkRangeBounds(start: Int, end: Int, size: Int) {
    // Bounds are checked before order, so start=-1 and end=-2 give IndexOutOfBoundsException,
    // while start=5, end=3 and size=10 give IllegalArgumentException.
    if (start < 0 || end > size) {
        throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
    }
    if (start > end) throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
}

/** Returns the vector held by the thread-local holder, creating and storing an empty one if needed. */
public val currentContext: c_2<I_2>
    get() {
        val threadLocal = d1_2.b
        @Suppress("UNCHECKED_CAST")
        var context = threadLocal.j() as c_2<I_2>?
        if (context == null) {
            context = c_2(arrayOfNulls<I_2>(0))
            // Storing the new holder makes later calls on the same thread return this same
            // instance.
            threadLocal.l(context)
        }
        return context
    }

public fun <T> asFlow(block: () -> T): P_2<T> = P_2<T>(g1_2(block, null))

public fun <T> createDerivedState(calculation: () -> T): G_2<T> {
    d1_2.a
    return G_2<T>(calculation, null)
}

public fun <T> createSnapshotState(
    initialValue: T,
): u0_2<T> = u0_2<T>(initialValue, n1_2.a)

/** Remembers a state holding the flow's current value and keeps it updated by a launched effect. */
public fun <T> a0_2<T>.rememberSnapshotState(
    composer: i,
): k0_2<T> {
    val context = h_2.a
    val init = value
    // The non-short-circuiting `or` runs both m() checks on every call.
    val obsFlag = composer.m(context) or composer.m(this)
    var observer = composer.h()
    val empty = i.a_2.a
    if (obsFlag || observer === empty) {
        observer = f1_2(context, this, null)
        composer.D(observer)
    }
    val producer = observer as Function2<*, *, *>
    var result = composer.h()
    // The state is created only once, from the flow's value at the first call; later calls reuse
    // it.
    if (result === empty) {
        result = createSnapshotState(init)
        composer.D(result)
    }
    @Suppress("UNCHECKED_CAST")
    val state = result as k0_2<T>
    val flowFlag = composer.m(producer)
    var flow = composer.h()
    // The collector is rebuilt only when the producer changes or has never been stored.
    if (flowFlag || flow === empty) {
        flow = e1_2(producer, state, null)
        composer.D(flow)
    }
    O_2.c(this, context, flow as Function2<*, *, *>, composer)
    return state
}

/** Returns the remembered state, created on first use, after setting it to [value]. */
public fun <T> updateSnapshotState(
    value: T,
    composer: i,
): k0_2<T> {
    var remembered = composer.h()
    if (remembered === i.a_2.a) {
        remembered = createSnapshotState(value)
        composer.D(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val rememberedState = remembered as k0_2<T>
    // The value is assigned on every call, so the state always holds the latest argument.
    rememberedState.value = value
    return rememberedState
}

public fun Throwable.rethrowFatal() {
    // Only these fatal errors are rethrown; any other throwable returns normally so the caller can
    // go on.
    when (this) {
        is VirtualMachineError,
        is ThreadDeath,
        is LinkageError -> throw this
    }
}

/** Sets an inset ripple background filled with [bgColor], or clears the background when it is null. */
public fun ImageView.applyRippleBackground(
    width: Int,
    height: Int,
    bgColor: ColorStateList?,
    rippleColor: ColorStateList?,
) {
    val rb: LayerDrawable?
    if (bgColor != null) {
        R5.c_2.a
        val corner1 = a8.h_2()
        val corner2 = a8.h_2()
        val corner3 = a8.h_2()
        val corner4 = a8.h_2()
        val edge1 = e_2()
        val edge2 = e_2()
        val edge3 = e_2()
        val edge4 = e_2()
        // All four corners share the same 1.0f corner size.
        val cornerSize = g_2(1.0f)
        val shape = a8.i(0)
        shape.a = corner1
        shape.b = corner2
        shape.c = corner3
        shape.d = corner4
        shape.e = cornerSize
        shape.f = cornerSize
        shape.g = cornerSize
        shape.h = cornerSize
        shape.i_2 = edge1
        shape.j = edge2
        shape.k = edge3
        shape.l = edge4
        val content = f_2(shape)
        content.k(bgColor)
        var ripple = rippleColor
        if (ripple == null) {
            // With no ripple colour given, one is derived from bgColor, and 0 is used when none
            // results.
            val color = C_2.n(bgColor)
            ripple = ColorStateList.valueOf(color ?: 0)
        }
        val mask = f_2(shape)
        // opaque black mask
        mask.k(ColorStateList.valueOf(-16777216))
        val rippleDrawable = RippleDrawable(ripple, content, mask)
        rb = LayerDrawable(listOf(rippleDrawable).toTypedArray())
        // The width is used for the left and right insets and the height for the top and bottom
        // insets.
        rb.setLayerInset(0, width, height, width, height)
    } else {
        rb = null
    }
    background = rb
}

/** Schedules the timeout of [coroutine], then starts [block] in it and returns its result or the suspension marker. */
public fun <T> setupTimeout(coroutine: C0_2<T>, block: suspend CoroutineScope.() -> T): Any? {
    // The timeout is scheduled before the block starts, so it also covers a block that suspends
    // straight away.
    val handle = H_2.c(coroutine.d.context).p(coroutine.e, coroutine, coroutine.c)
    v2.Q_2.m(coroutine, false, Q_2(handle), 3)
    var result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        // A throw from the block is wrapped in an o_2 and handled like a failed result.
        o_2(e, false)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // d0 completes the coroutine with the result, and the returned state decides the outcome.
    val state = coroutine.d0(result)
    if (state === o0_2.b) {
        return COROUTINE_SUSPENDED
    }
    if (state is o_2) {
        val cause = state.a
        // only this coroutine's own timeout is swallowed
        if (cause !is TimeoutCancellationException || cause.a !== coroutine) {
            throw cause
        }
        // Even when its own timeout fired, an exception thrown by the block itself is rethrown.
        if (result is o_2) {
            throw result.a
        }
    } else {
        // On a normal finish, the value is unwrapped from the completion state.
        result = o0_2.a(state)
    }
    return result
}

public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    // A zero or negative timeout returns null without running the block.
    if (timeMillis <= 0L) return null
    var coroutineRef: C0_2<T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeout = C0_2<T?>(timeMillis, uCont)
            coroutineRef = timeout
            setupTimeout(timeout, block)
        }
    } catch (e: TimeoutCancellationException) {
        // A timeout raised by another, for example nested, timeout coroutine is passed on rather
        // than turned into null.
        if (e.a !== coroutineRef) {
            throw e
        }
        return null
    }
}
