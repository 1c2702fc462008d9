/*
 * Short-task error handler that logs the exception under the task's runtime class name.
 */
package app.shorttask2

import app.logging.LogFacade
import app.shorttask.ErrorHandler
import com.fenrozo.android.service.short_task.ShortTask

class ShortTaskErrorLogger : ErrorHandler {

    override fun onError(shortTask: ShortTask, e: Throwable) {
        LogFacade.logDefault(shortTask::class.java.name, e)
    }

}
