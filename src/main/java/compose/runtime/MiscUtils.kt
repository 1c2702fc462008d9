/*
 * Collects standalone helpers for the runtime: sRGB conversion and colour blending, copy-on-write
 * edits of Any? arrays that hold key/value pairs, saturating updates to AtomicLong request
 * counters, a packed Long encoding for durations, and JVM erasure of Kotlin reflection types. The
 * functions share no state, and each atomic helper retries its compare-and-set until it succeeds.
 */
package compose.runtime

import android.content.res.ColorStateList
import app.errors.ErrorReporter
import app.hash.HashCombiner
import com.google.gson.internal.ObjectConstructor
import enums.EnumEntryList
import reflection.ReflectionError
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.pow
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

// sRGB gamma conversion
const val MIX_TO_1 = 0.0031308f

/**
 * Bounds for convertDurationUnit: values within MAX_NANOS nanoseconds stay as nanoseconds, larger
 * ones fall back to milliseconds clamped to MIN_MILLIS..MAX_MILLIS.
 */
private const val MAX_NANOS = 4611686018426999999L
private const val MAX_MILLIS = 4611686018427387903L
private const val MIN_MILLIS = -4611686018427387903L

/**
 * Standard sRGB decoding: inputs up to 0.04045 use the linear segment, the rest the 2.4 power
 * curve, so 0.5 maps to about 0.214.
 */
fun srgbToLinear(srgb: Float): Float {
    return if (srgb <= 0.04045f)
        srgb / 12.92f
    else
        ((srgb + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble())
            .toFloat()
}

/**
 * Inverse of srgbToLinear using the MIX_TO_1 threshold, so a round trip returns the input up to
 * float rounding.
 */
fun linearToSrgb(linear: Float): Float {
    return if (linear <= MIX_TO_1.toFloat()) {
        linear * 12.92f
    } else {
        (linear.toDouble().pow((1f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
    }
}

// Hands Gson a fresh ConcurrentHashMap on each call
class ConcurrentMapConstructor : ObjectConstructor<Any> {
    override fun construct(): Any = ConcurrentHashMap<Any, Any>()
}

@PublishedApi
internal inline fun insertPair(
    array: Array<Any?>,
    index: Int,
    key1: Any,
    key: Any
): Array<Any?> {
    // Returns a new array two slots longer with key1 and key at index and index+1; for [a, b] and
    // index 1 the result is [a, key1, key, b]. index must lie in 0..size.
    val newArray = arrayOfNulls<Any>(array.size + 2)
    array.copyInto(
        newArray,
        destinationOffset = index + 2,
        startIndex = index,
        endIndex = array.size,
    )
    array.copyInto(newArray, endIndex = index)
    newArray[index] = key1
    newArray[index + 1] = key
    return newArray
}

@PublishedApi
internal inline fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
    // Copies the array without the pair at index and index+1, so [a, k1, k, b] with index 1
    // becomes [a, b]; the array needs at least two elements from index on.
    val newArray = arrayOfNulls<Any>(array.size - 2)
    array.copyInto(
        newArray,
        destinationOffset = index,
        startIndex = index + 2,
        endIndex = array.size
    )
    array.copyInto(newArray, endIndex = index)
    return newArray
}

@PublishedApi
internal inline fun Array<Any?>.removeAt(index: Int): Array<Any?> {
    // Same copy scheme with one slot dropped; the receiver is left unchanged.
    val newArray = arrayOfNulls<Any?>(size - 1)
    this.copyInto(newArray, destinationOffset = index, startIndex = index + 1, endIndex = size)
    this.copyInto(newArray, endIndex = index)
    return newArray
}

internal fun AtomicLong.addCap(other: Long) {
    // Adds to the counter but never passes Long.MAX_VALUE: once stored, MAX_VALUE stays, and a sum
    // that wraps negative, such as MAX_VALUE-1 plus 5, is stored as MAX_VALUE. A failed
    // compare-and-set rereads and retries.
    while (true) {
        val r = get()
        val u = if (r == Long.MAX_VALUE) {
            return
        } else {
            val u = r + other
            if (u >= 0L) u else Long.MAX_VALUE
        }
        if (compareAndSet(r, u)) return
    }
}

// Position of [offset] relative to the range [start, end); [hmm] swaps which check applies first
internal fun compute(offset: Int, start: Int, end: Int, hmm: Boolean): Int {
    // With offset 5 in [2, 10), hmm false returns 3 from the first check, while hmm true returns 5
    // because 8 exceeds 5; an empty or inverted range gives 0 or end-start without looking at
    // offset.
    return when {
        start < end -> when {
            (if (!hmm) start <= offset
            else end - start > offset) -> if (!hmm) offset - start else offset

            (if (hmm) start <= offset
            else end - start > offset) -> if (hmm) offset - start else offset

            else -> if (hmm) end - start else 0
        }

        hmm -> 0

        else -> end - start
    }
}

public fun Long.toRawDuration(): Long {
    val magnitude = this.toLong()
    // Shifts left and sets the low bit, so 3 becomes 7; convertDurationUnit leaves that bit clear
    // for nanosecond values and set for millisecond ones.
    return (magnitude shl 1) + 1
}

public inline fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntryList<E> =
    EnumEntryList(entries)

fun evaluateColor(fraction: Float, startColor: Int, endColor: Int): Int {
    // Early exits for equal colors or a fraction at either end
    if (startColor == endColor) return startColor
    if (fraction <= 0f) return startColor
    if (fraction >= 1f) return endColor

    // Alpha is scaled to 0..1 directly while red, green and blue are first decoded to linear
    // light, so blending runs in linear space; channel 0x80 becomes 128/255, about 0.502, then
    // about 0.216 linear.
    val startA = (startColor shr 24 and 0xff) / 255f
    val startR = srgbToLinear((startColor shr 16 and 0xff) / 255f)
    val startG = srgbToLinear((startColor shr 8 and 0xff) / 255f)
    val startB = srgbToLinear((startColor and 0xff) / 255f)

    val endR = srgbToLinear((endColor shr 16 and 0xff) / 255f)
    val endG = srgbToLinear((endColor shr 8 and 0xff) / 255f)
    val endB = srgbToLinear((endColor and 0xff) / 255f)
    val endA = (endColor shr 24 and 0xff) / 255f

    val outA = HashCombiner.interpolate(endA, startA, fraction, startA)
    val outR = HashCombiner.interpolate(endR, startR, fraction, startR)
    val outG = HashCombiner.interpolate(endG, startG, fraction, startG)
    val outB = HashCombiner.interpolate(endB, startB, fraction, startB)

    // Channels are re-encoded to sRGB and rounded back to 0..255 before being packed as ARGB with
    // alpha in the top byte.
    val encodedR = linearToSrgb(outR) * 255f
    val encodedG = linearToSrgb(outG) * 255f
    val encodedB = linearToSrgb(outB) * 255f

    val finalColor = (Math.round(outA * 255f) shl 24) or
            (Math.round(encodedR) shl 16) or
            (Math.round(encodedG) shl 8) or
            Math.round(encodedB)

    return finalColor
}

/**
 * A KClass is its own erasure, and any classifier other than a class or a type parameter throws
 * ReflectionError.
 */
public fun KClassifier.jvmErasure(): KClass<out Any> = when (this) {
    is KClass<*> -> this
    is KTypeParameter -> {
        // Prefer the first upper bound that is a class (neither interface nor annotation),
        // then the first upper bound, then Any.
        upperBounds
            .firstOrNull {
                // Each bound is cast to KTypeImpl to reach its class descriptor; a bound with no
                // ClassDescriptor does not count as a class.
                val descriptor = (it as KTypeImpl).a_7.constructor.declarationDescriptor as? ClassDescriptor
                descriptor != null && descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS
            }
            ?.typeErasure()
            ?: upperBounds.firstOrNull()?.typeErasure()
            ?: Any::class
    }
    else -> throw ReflectionError("Cannot calculate JVM erasure for type: $this")
}

/**
 * A type without a classifier throws ReflectionError instead of returning a class.
 */
public fun KType.typeErasure(): KClass<out Any> =
    classifier?.jvmErasure() ?: throw ReflectionError("Cannot calculate JVM erasure for type: $this")

/**
 * Resolves the color for a fixed state set with 0 as fallback and maps 0 to null, so a color whose
 * ARGB value is 0 also reads as absent.
 */
internal fun ColorStateList.defaultColor(): Int? =
    getColorForState(
        intArrayOf(
            android.R.attr.state_enabled,
            android.R.attr.state_pressed,
            2130974021,
        ),
        0
    ).takeIf { it != 0 }

// Takes the five bits of [hash] starting at [shift]
fun indexSegment(hash: Int, shift: Int): Int = hash shr shift and 0x1f

fun subtractProduced(
    requestCounter: AtomicLong,
    emitted: Long
) {
    // Subtracts emitted items from the outstanding request count; an unbounded count of
    // Long.MAX_VALUE is left untouched. If more were emitted than requested, say 7 against 5, the
    // -2 is reported through ErrorReporter and the count is set to 0 instead of going negative.
    while (true) {
        val requested = requestCounter.get()
        if (requested == Long.MAX_VALUE) {
            break
        }
        var newRequested = requested - emitted
        if (newRequested < 0L) {
            val errorMessage = "More produced than requested: ".plus(newRequested)
            ErrorReporter.report(IllegalStateException(errorMessage))
            newRequested = 0L
        }
        if (requestCounter.compareAndSet(requested, newRequested)) {
            break
        }
    }
}

internal fun convertDurationUnit(value: Long, unit: DurationUnit): Long {
    val sourceUnit = DurationUnit.NANOSECONDS
    // maxNanos is the MAX_NANOS limit expressed in the caller's unit, so values inside it convert
    // to nanoseconds without exceeding that limit.
    val maxNanos = unit.toTimeUnit().convert(MAX_NANOS, sourceUnit.toTimeUnit())
    val minNanos = -maxNanos
    return when {
        // In-range values become nanoseconds shifted left with the low bit 0, so 3 ms gives
        // 3,000,000 ns stored as 6,000,000; larger values become milliseconds, clamped and given
        // the low bit 1 by toRawDuration.
        value in minNanos..maxNanos -> sourceUnit.toTimeUnit().convert(value, unit.toTimeUnit()) shl 1
        else -> DurationUnit.MILLISECONDS.toTimeUnit().convert(value, unit.toTimeUnit())
            .coerceIn(MIN_MILLIS, MAX_MILLIS).toRawDuration()
    }
}
