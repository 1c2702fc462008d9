/*
 * Wraps another animation spec and vectorizes it into a VectorizedRepeatable that always uses
 * Restart mode and the given duration. Two specs are equal when the wrapped animation, repeat mode
 * and duration all match.
 */
package app.anim.spec

import androidx.compose.animation.core.RepeatMode

internal class RepeatableSpec<T>(
    private val animation: CurveLambda<T>,
    private val duration: Long
) : AnimationSpec<T> {

    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedAnimation<V> {
        val wrappedAnim = animation.vectorize(converter)
        return VectorizedRepeatable(wrappedAnim, repeatMode, duration)
    }

    override fun equals(other: Any?): Boolean =
        other is RepeatableSpec<*> &&
                other.animation == animation &&
                other.repeatMode == repeatMode &&
                other.duration == duration

    override fun hashCode(): Int {
        // Uses the same three fields as equals, combined with the multiplier 31, so equal specs
        // hash equally.
        val hash1 = animation.hashCode() * 31 + repeatMode.hashCode()
        val hash2 = hash1 * 31 + duration.hashCode()
        return hash2
    }

    /**
     * Never set from outside, so every instance restarts rather than reversing.
     */
    private val repeatMode: RepeatMode = RepeatMode.Restart
}
