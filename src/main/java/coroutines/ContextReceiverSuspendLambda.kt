/*
 * Runs a two-argument block with a fixed receiver and this object as its continuation, inside its
 * own coroutine context. invokeSuspend is a small state machine: the first resume starts the
 * block, the second forwards its result to completion, and any later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContextReceiverSuspendLambda(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Continuation<Any?>,
) : ContinuationImpl(completion, context) {

    // 0: not started, 1: block started, 2: completed
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                // A failure passed to the first resume is rethrown before the block ever runs.
                result.getOrThrow()
                // If the block suspends, its marker goes back to the caller and the later resume
                // lands in label 1.
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
