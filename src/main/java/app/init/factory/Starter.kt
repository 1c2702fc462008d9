package app.init.factory

/**
 * Runs the app's startup work once the graph is built.
 */
interface Starter {
    fun start()
}
