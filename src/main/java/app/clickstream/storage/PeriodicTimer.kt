package app.clickstream.storage

import G9.i
import L9.E_2
import L9.t_2
import app.logging.LogFacade
import app.logging.SchedulerProvider
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.max

internal class PeriodicTimer @Inject constructor(private val schedulers: SchedulerProvider): Timer {

    private var disposable: i? = null
    private var intervalMillis: Long = TimeUnit.SECONDS.toMillis(60)
    private var callback: (() -> Unit)? = null
    private val running = AtomicBoolean(false)
    @Suppress("UNCHECKED_CAST")
    private var ticks: A9.j_2<Long> = L9.h_2.a as A9.j_2<Long>

    override val isRunning: Boolean
        get() = running.get()

    /**
     * Restarting replaces the previous subscription, so only one tick stream invokes the callback.
     */
    override fun start(interval: Long, onTimeElapsed: () -> Unit) {
        if (running.get()) {
            disposable?.apply { DisposableHelper.a(this) }
        }
        running.set(true)
        callback = onTimeElapsed
        intervalMillis = interval
        // Negative intervals are clamped, e.g. -500 becomes 0, for both initial delay and period.
        val source = t_2(max(0L, interval), max(0L, interval), TimeUnit.MILLISECONDS, schedulers.scheduler())
        ticks = E_2(source, schedulers.scheduler())
        disposable = ticks.g(D9.b_2 {
            callback?.invoke()
        }, D9.b_2 {
            // Stream errors are logged here and never rethrown to the caller.
            LogFacade.instance.logDefault(javaClass.simpleName, it)
        })
    }

    override fun cancel() {
        // Does nothing until start has set a callback; the previous subscription is always
        // disposed first.
        if (callback == null) return
        disposable?.apply { DisposableHelper.a(this) }

        // The current ticks, preceded by an initial 0
        val source = L9.b_2(L9.n_2(arrayOf<A9.k_2<Long>>(A9.j_2.f(0L), ticks)), A9.d_2.a)
        disposable = L9.c_2(source, intervalMillis, TimeUnit.MILLISECONDS, U9.a_2.b).g(D9.b_2 {
            callback?.invoke()
        }, D9.b_2 {
            LogFacade.instance.logDefault(javaClass.simpleName, it)
        })
        running.set(true)
    }
}
