/*
 * Long-backed comparable duration whose raw value orders instances directly. The plus method
 * builds a result from milliseconds and nanoseconds, and isInfinite checks the raw value against
 * two companion constants.
 */
package time

import math.CurveMath
import compose.runtime.MiscUtils

@JvmInline
value class Duration2 internal constructor(internal val rawValue: Long) : Comparable<Duration2> {
    public companion object {
        public val ZERO: Duration2 = Duration2(0L)
        public val INFINITE: Duration2 = MiscUtils.toRawDuration(4611686018427387903L)
        public val NEG_INFINITE: Duration2 = MiscUtils.toRawDuration(-4611686018427387903L)
    }

    init {
        // Обращение к полю инициализирует ThreadLocalHolder
        ThreadLocalHolder.SENTINEL
    }

    override fun compareTo(other: Duration2): Int = rawValue.compareTo(other.rawValue)

    /**
     * Складывает миллисекунды и наносекунды. Если сумма помещается в наносекундный диапазон,
     * результат хранится в наносекундах, иначе в миллисекундах с ограничением диапазона
     */
    fun plus(millis: Long, nanos: Long): Duration2 {
        // Integer division truncates toward zero, so the leftover nanos keep the sign of nanos.
        val nanosAsMillis = nanos / 1_000_000L
        val resultMillis = millis + nanosAsMillis
        return if (resultMillis in -4611686018426L..4611686018426L) {
            // Example: plus(1, 2_500_000) gives nanosAsMillis 2 and resultMillis 3, so raw =
            // (3_000_000 + 500_000) shl 1 = 7_000_000, which leaves the low bit 0.
            Duration2((resultMillis * 1_000_000L + (nanos - nanosAsMillis * 1_000_000L)) shl 1)
        } else {
            MiscUtils.toRawDuration(
                CurveMath.clamp(
                    resultMillis,
                    -4611686018427387903L,
                    4611686018427387903L
                )
            )
        }
    }

    fun isInfinite(): Boolean = rawValue == INFINITE.rawValue || rawValue == NEG_INFINITE.rawValue
}
