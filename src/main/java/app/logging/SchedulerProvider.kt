package app.logging

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The scheduler the click-stream timer ticks on.
 */
class SchedulerProvider {
    fun scheduler(): Scheduler = Schedulers.computation()
}
