/*
 * Holds the initial value until the delay has passed, then blends from initialValue to targetValue
 * over durationMillis along the easing curve. Velocity has no formula of its own: it is the change
 * in getValue over the last millisecond of play time.
 */
package app.anim.spec

internal class DelayedEasingSpec(
    private val durationMillis: Int,
    delay: Int,
    private val easing: Easing
) : ServiceOwner {

    /**
     * Both times are kept in nanoseconds because every method receives play time in nanoseconds.
     */
    private val durationNanos = durationMillis.toLong() * 1_000_000L
    private val delayNanos = delay.toLong() * 1_000_000L

    override fun getVelocity(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        // If play time is still inside the delay, it clamps to 0 and the caller's initialVelocity
        // is returned. For example, a 100 ms delay with 50 ms of play time gives 0.
        val clampedPlayTime = (playTimeNanos - delayNanos).coerceAtLeast(0L).coerceAtMost(durationNanos)
        if (clampedPlayTime == 0L) {
            return initialVelocity
        }
        val valueBefore = getValue(delayNanos + clampedPlayTime - 1_000_000L, initialValue, targetValue, initialVelocity)
        val valueNow = getValue(delayNanos + clampedPlayTime, initialValue, targetValue, initialVelocity)
        // Values one millisecond apart are scaled by 1000 to give change per second. A rise from
        // 10 to 10.5 becomes 500.
        return (valueNow - valueBefore) * 1_000f
    }

    override fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long =
        delayNanos + durationNanos

    override fun getValue(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        val adjustedPlayTime = (playTimeNanos - delayNanos).coerceAtLeast(0L).coerceAtMost(durationNanos)
        // A zero duration jumps straight to fraction 1, the target, and never divides by zero.
        val fraction = if (durationMillis == 0) 1f else adjustedPlayTime.toFloat() / durationNanos.toFloat()
        val easedFraction = easing.transform(fraction)
        return easedFraction * targetValue + (1 - easedFraction) * initialValue
    }
}
