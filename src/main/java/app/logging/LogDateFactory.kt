package app.logging

import io.reactivex.rxjava3.core.Scheduler

/**
 * The thread a use case's request runs on.
 */
interface LogDateFactory {
    fun io(): Scheduler
}
