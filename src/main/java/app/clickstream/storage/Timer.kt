/*
 * Contract for scheduling a repeating callback, cancelling it and asking whether it runs.
 */
package app.clickstream.storage

interface Timer {
    fun start(interval: Long, onTimeElapsed: () -> Unit)
    fun cancel()
    val isRunning: Boolean
}
