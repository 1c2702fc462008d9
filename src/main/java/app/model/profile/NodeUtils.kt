package app.model.profile

import alignment.AlignmentLineKey
import alignment.HorizontalLineKey
import androidx.compose.ui.node.f_2
import checks.Failures

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Gets the computed value of the provided [alignment line][alignmentLine], or returns
 * [Int.MIN_VALUE] if the value has not yet been set. When the value comes from the child,
 * the child is placed for alignment and its offset is added.
 */
fun f_2.getAlignmentLine(alignmentLine: AlignmentLineKey): Int {
    // The `!!` below still rejects a null child even if `Failures.fail` returns.
    val child = p0()

    if (child == null) {
        Failures.fail("Child of $this cannot be null when calculating alignment line")
    }

    // A key that is present but mapped to null also yields `Int.MIN_VALUE`.
    return if (alignmentLine in B0().n()) {
        // Check and return the cached alignment line.
        B0().n()[alignmentLine] ?: Int.MIN_VALUE
    } else {
        // Ask the child for the line and add the child's offset.
        val distanceFromParent = child!!.I(alignmentLine)
        // The flags are set only for the `R0()` call and cleared right after, so they are false
        // again once this returns.
        if (distanceFromParent != Int.MIN_VALUE) {
            child.g = true
            h = true
            R0()
            child.g = false
            h = false
            // `G0()` packs two 32-bit halves into one Long. Horizontal lines use the low half;
            // masking and then `toInt()` keeps a negative low half negative. For (5L shl 32) or 7,
            // a horizontal line adds 7.
            distanceFromParent + (if (alignmentLine is HorizontalLineKey) {
                // lower 32 bits of the packed offset
                child.G0() and 0xFFFFFFFFL
            } else {
                // The high half, so for (5L shl 32) or 7 a vertical line adds 5.
                child.G0() shr 32
            }).toInt()
        } else {
            Int.MIN_VALUE
        }
    }
}

/**
 * Throws [IllegalArgumentException] unless [condition] is true.
 */
fun requireArgument(condition: Boolean?) {
    // A null condition throws NullPointerException from `!!`, not IllegalArgumentException.
    if (!condition!!) {
        throw IllegalArgumentException()
    }
}

/**
 * Throws [IllegalArgumentException] with [message] unless [condition] is true.
 */
fun requireArgumentWithMessage(message: String?, condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Formats [date] as `yyyy-MM-dd HH:mm:ss` using the default locale.
 */
fun formatDate(date: Date): String {
    // A new formatter is built on every call because SimpleDateFormat instances are not
    // thread-safe to share.
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
}

/**
 * Parses a `yyyy-MM-dd HH:mm:ss` string using the default locale.
 */
fun parseDate(value: String?): Date {
    // Throws ParseException when the start of the text does not match the pattern.
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(value)
}

/**
 * Converts [value], read as an unsigned 64-bit number, to a [Double].
 */
fun unsignedToDouble(value: Long): Double {
    // The top 53 bits convert to Double exactly, then the low 11 bits are added. For -1L this
    // gives (2^53 - 1) * 2048 + 2047, about 1.8446744073709552E19.
    return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
}

/**
 * Clamps [value] to 0..1 and stores it at [index] in [values]; a value too far outside
 * that range is stored as NaN. Returns 1 if a number was stored, 0 for NaN.
 */
fun storeUnitFraction(value: Float, values: FloatArray, index: Int): Int {
    // A NaN input fails `< 0`, stays NaN through every check, is stored as NaN and returns 0.
    var clamped = 0.0f
    if (!(value < 0.0f)) {
        clamped = value
    }
    if (clamped > 1.0f) {
        clamped = 1.0f
    }
    // -0.000001 is within tolerance and stores 0, while 1.5 clamps to 1, differs by 0.5 and
    // becomes NaN.
    if (Math.abs(clamped - value) > 1.05e-06f) {
        clamped = Float.NaN
    }
    values[index] = clamped
    return if (!clamped.isNaN()) 1 else 0
}
