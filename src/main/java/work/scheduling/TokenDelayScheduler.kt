/*
 * Arms a 90-minute timeout per WorkToken. schedule stores a DelayedRunnable in pendingRunnables
 * and hands it to the scheduler, and cancel removes and cancels it. If the runnable fires first,
 * it removes its own entry and reports onOperationTimeout. The map is guarded by lock, while
 * scheduler calls and the callback run outside it.
 */
package work.scheduling

import execution.RunnableScheduler
import work.TimeoutCallback
import work.WorkToken
import java.util.concurrent.TimeUnit

class TokenDelayScheduler(
    private val scheduler: RunnableScheduler,
    private val callback: TimeoutCallback
) {
    /**
     * 90 minutes is 5,400,000 ms.
     */
    private val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    private val lock = Any()
    private val pendingRunnables = LinkedHashMap<WorkToken, Runnable>()

    fun cancel(token: WorkToken) {
        val runnable = synchronized(lock) { pendingRunnables.remove(token) }
        if (runnable != null) {
            scheduler.cancel(runnable)
        }
    }

    fun schedule(token: WorkToken) {
        val runnable = DelayedRunnable(token)
        synchronized(lock) { pendingRunnables[token] = runnable }
        scheduler.schedule(runnable, timeoutMillis)
    }

    private inner class DelayedRunnable(
        private val token: WorkToken
    ) : Runnable {
        override fun run() {
            synchronized(lock) { pendingRunnables.remove(token) }
            callback.onOperationTimeout(token)
        }
    }
}
