package ru.dalvenix.network.utils.test

/**
 * Tells a UI test when status polling is running: increment when it starts, decrement when it ends.
 */
interface PollingIdlingResourceHelper {
    fun increment()

    fun decrement()
}

/**
 * The app's helper: nothing waits for polling outside tests.
 */
object ProdPollingIdlingResourceHelper : PollingIdlingResourceHelper {
    override fun increment() = Unit

    override fun decrement() = Unit
}
