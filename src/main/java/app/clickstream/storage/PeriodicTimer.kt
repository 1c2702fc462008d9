/*
 * Runs a callback repeatedly on the provided Rx scheduler at a fixed millisecond interval, with
 * the first tick one interval after start(). Calling start() again disposes the earlier
 * subscription and replaces the callback. cancel() disposes the ticks and clears the running flag,
 * but only once a callback exists.
 */
package app.clickstream.storage

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import app.logging.LogFacade
import app.logging.SchedulerProvider
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.max

internal class PeriodicTimer @Inject constructor(private val schedulers: SchedulerProvider): Timer {

    private var disposable: Disposable? = null
    private var callback: (() -> Unit)? = null
    private val running = AtomicBoolean(false)

    override val isRunning: Boolean
        get() = running.get()

    override fun start(interval: Long, onTimeElapsed: () -> Unit) {
        // Stops the previous ticks before a new subscription replaces the stored disposable.
        if (running.get()) {
            disposable?.dispose()
        }
        running.set(true)
        callback = onTimeElapsed
        // Negative intervals are clamped to zero for both the initial delay and the period.
        val source = Observable.interval(max(0L, interval), max(0L, interval), TimeUnit.MILLISECONDS, schedulers.scheduler())
        val ticks = source.subscribeOn(schedulers.scheduler())
        disposable = ticks.subscribe({
            callback?.invoke()
        }, {
            // Stream errors are logged under this class's simple name, and the interval stream
            // ends after one.
            LogFacade.logDefault(javaClass.simpleName, it)
        })
    }

    override fun cancel() {
        // Does nothing until start has set a callback; otherwise the ticks are disposed and the
        // timer stops.
        if (callback == null) return
        disposable?.dispose()

        disposable = null
        running.set(false)
    }
}
