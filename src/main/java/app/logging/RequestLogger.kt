package app.logging

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Runs use case requests on the I/O threads.
 */
class RequestLogger : LogDateFactory {
    override fun io(): Scheduler = Schedulers.io()
}
