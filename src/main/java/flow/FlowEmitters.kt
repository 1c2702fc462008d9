package flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A single object, so every caller shares the same emitFunction reference.
 */
object FlowEmitters {
    // Exposes the suspending emit as a plain three-argument function taking an explicit continuation.
    @Suppress("UNCHECKED_CAST")
    val emitFunction =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>

}
