/*
 * Provides a static composition local of type Any? whose default factory returns null wherever no
 * value is provided.
 */
package util.lazy

import androidx.compose.runtime.staticCompositionLocalOf

object LazyHolder {
    val lazyNullValue = staticCompositionLocalOf<Any?>(NullSupplier())

    private class NullSupplier : () -> Any? {
        override fun invoke(): Any? = null
    }
}
