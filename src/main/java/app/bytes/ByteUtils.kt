/*
 * Stateless byte helpers for buffer code: comparing two array ranges, rejecting an offset and
 * count that fall outside a size, and formatting one byte as two hex digits.
 */
package app.bytes

import Cb.e_2
import Db.b_2

public object ByteUtils {
    @JvmField
    public val BUFFER_FACTORY: e_2.a_2 = e_2.a_2()

    @JvmField
    public val SEED: Int = -0x499602D2

    @JvmStatic
    public fun rangeEquals(
        segmentPos: Int,
        bytesPos: Int,
        byteCount: Int,
        a: ByteArray,
        b: ByteArray,
    ): Boolean {
        // No bounds check is made, so both ranges must fit their arrays; a byteCount of zero
        // returns true.
        for (i in 0 until byteCount) {
            if (a[i + segmentPos] != b[i + bytesPos]) return false
        }
        return true
    }

    @JvmStatic
    public fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // Kotlin's infix `or` binds tighter than `<`, so the first test is negative when either
        // value is negative; with size=10, offset=4 and byteCount=7, 6 < 7 throws.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    @JvmStatic
    public fun Byte.commonToHexString(): String {
        val hexDigits = b_2.a
        // The high nibble comes first, so a byte of 0x3A gives table entries 3 and 10.
        val chars = charArrayOf(
            hexDigits[this.toInt() shr 4 and 0xf], hexDigits[this.toInt() and 0xf]
        )
        return chars.concatToString()
    }
}
