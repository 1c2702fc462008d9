/*
 * Waits for the next frame of the context's frame clock and hands its nanosecond time to
 * onFrameNanos. When an InfiniteOperationPolicy is in the context, that wait runs inside the
 * policy's runInfiniteOperation.
 */
package app.anim.spec

import compose.platform.InfiniteOperationPolicy
import compose.runtime.frameClock
import kotlin.coroutines.coroutineContext

suspend fun <R> withInfiniteAnimationFrameNanos(onFrameNanos: (Long) -> R): R {
    val policy = coroutineContext[InfiniteOperationPolicy.Key]
    return if (policy == null) {
        coroutineContext.frameClock.withFrameNanos(onFrameNanos)
    } else {
        policy.runInfiniteOperation { coroutineContext.frameClock.withFrameNanos(onFrameNanos) }
    }
}
