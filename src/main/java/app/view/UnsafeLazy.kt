package app.view

/**
 * A lazy value without locking, for values only the main thread reads.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
