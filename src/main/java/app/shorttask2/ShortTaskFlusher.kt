/*
 * Exposes the short-task scheduler as a Flushable2, passing each flush call straight to the
 * scheduler.
 */
package app.shorttask2

import app.clickstream.storage.Flushable2
import com.fenrozo.android.service.short_task.ShortTaskScheduler
import javax.inject.Inject

class ShortTaskFlusher @Inject constructor(
    private val scheduler: ShortTaskScheduler
) : Flushable2 {

    override fun flush() {
        scheduler.flush()
    }

}
