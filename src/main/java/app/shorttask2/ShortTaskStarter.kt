/*
 * Adapts ShortTaskRunner to the ShortTask interface; the incoming bundle is ignored and the
 * runner's start status is returned.
 */
package app.shorttask2

import android.os.Bundle
import com.fenrozo.android.service.short_task.ShortTask
import javax.inject.Inject
import reactive.StatusSingle
import taskrunner.ShortTaskRunner

class ShortTaskStarter @Inject constructor(
    private val delegate: ShortTaskRunner
) : ShortTask {

    override fun run(bundle: Bundle?): StatusSingle<ShortTask.Status> {
        return delegate.start()
    }

}
