package util.lazy

import M.l1_2

object LazyHolder {
    /**
     * Lazy value whose supplier always returns null.
     */
    val lazyNullValue = l1_2<Any?>(NullSupplier())

    private class NullSupplier : () -> Any? {
        override fun invoke(): Any? = null
    }
}
