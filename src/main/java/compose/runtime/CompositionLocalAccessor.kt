/*
 * Reads a composition local's value by key; the companion exposes the empty PersistentMap.
 */
package compose.runtime

import compose.runtime.collections.PersistentMap

public interface CompositionLocalAccessor {
    public fun <T> read(key: CompositionLocal<T>): T

    public companion object Defaults {
        public val emptyMap: PersistentMap = PersistentMap.EMPTY
    }
}
