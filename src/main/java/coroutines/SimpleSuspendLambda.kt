/*
 * A restricted continuation, with no context of its own, that forwards each resumed value and
 * rethrows any failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class SimpleSuspendLambda(
    completion: Continuation<Any?>,
) : RestrictedContinuationImpl(completion) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return result.getOrThrow()
    }
}
