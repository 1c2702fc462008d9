package app.init.factory

import D9.b_2
import android.app.Application
import java.util.Objects

class StartupRunner(private val app: Application, initTasks: Set<InitTask>, tasks: Set<StartupTask>) : Starter {

    private val initTasks = initTasks
    private val asyncTasks = tasks

    override fun start() {
        // Init tasks run on the calling thread and all finish before the async tasks are
        // scheduled; an exception thrown here propagates out of start.
        initTasks.forEach {
            it.invoke(app)
        }

        // The remaining tasks are emitted from the set and invoked on the scheduler; errors are logged.
        val source = L9.p_2(asyncTasks)
        val scheduler = U9.a_2.b
        Objects.requireNonNull(scheduler, "scheduler is null")
        val subscribed = L9.E_2(source, scheduler)
        val bufferSize = A9.d_2.a
        F9.b_2.a(bufferSize, "bufferSize")
        L9.w_2(subscribed, scheduler, bufferSize)
            .g(
                b_2<StartupTask> { task -> task.invoke(app) },
                BackgroundErrorLogger
            )
    }
}
