/*
 * Runs the app's startup work in two phases. Every InitTask runs synchronously on the caller's
 * thread, then each StartupTask runs one after another on the computation scheduler. Each
 * StartupTask is wrapped in its own Completable, so an exception is logged by
 * BackgroundErrorLogger and swallowed, and the next task still runs.
 */
package app.init.factory

import android.app.Application
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class StartupRunner(private val app: Application, initTasks: Set<InitTask>, tasks: Set<StartupTask>) : Starter {

    private val initTasks = initTasks
    private val asyncTasks = tasks

    override fun start() {
        initTasks.forEach {
            it.invoke(app)
        }

        // The remaining tasks are emitted from the set and invoked on the scheduler; errors are logged.
        val scheduler = Schedulers.computation()
        Observable.fromIterable(asyncTasks)
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .concatMapCompletable { task ->
                Completable.fromAction { task.invoke(app) }
                    .doOnError(BackgroundErrorLogger)
                    .onErrorComplete()
            }
            .subscribe(
                { },
                BackgroundErrorLogger
            )
    }
}
