/*
 * Forwards every read and write of value to the wrapped state, carrying a coroutine context
 * alongside it.
 */
package compose.runtime

import kotlin.coroutines.CoroutineContext

class DelegatingState<T>(
    private val delegate: StateValue<T>,
    override val coroutineContext: CoroutineContext
) : MutableValue<T>, StateValue<T> {
    override var value: T
        get() = delegate.value
        set(value) {
            delegate.value = value
        }
}
