package app.motion

/**
 * This is a packed 2D velocity in pixels per second. [x] is in the upper 32 bits and [y] is in the
 * lower 32 bits.
 */
@JvmInline
public value class PixelVelocity(@Suppress("unused") public val packedValue: Long) {
  public val x: Float
    get() = x(packedValue)

  public val y: Float
    get() = y(packedValue)

  override fun toString(): String = format(packedValue)

  internal companion object {
    // Shifting right by 32 brings x's bits down, and toInt drops the rest. For example,
    // 0x3F800000_40000000 unpacks to x=1.0 and y=2.0.
    inline fun x(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())

    inline fun y(packedValue: Long): Float = Float.fromBits(packedValue.toInt())

    inline fun format(packedValue: Long): String {
      return "(${x(packedValue)}, ${y(packedValue)}) px/sec"
    }

    // Either component can be replaced, and the other defaults to its current packed value.
    inline fun copy(packedPxPosition: Long, x: Float = x(packedPxPosition), y: Float = y(packedPxPosition)): Long {
      // The y bits are masked to the low 32 after widening, because a negative Float's raw bits
      // sign-extend to a Long and would otherwise overwrite x.
      return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    @Suppress("NOTHING_TO_INLINE")
    internal inline fun minus(a: Long, b: Long): Long {
      // Works on unpacked floats and then repacks, because subtracting the raw bit patterns would
      // not subtract the floats.
      val dx = x(a) - x(b)
      val dy = y(a) - y(b)
      return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
    }

    @Suppress("NOTHING_TO_INLINE")
    internal inline fun plus(a: Long, b: Long): Long {
      // For example, (1, 2) plus (0.5, -1) repacks as (1.5, 1).
      val dx = x(a) + x(b)
      val dy = y(a) + y(b)
      return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
    }
  }
}
