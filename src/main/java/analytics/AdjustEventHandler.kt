/*
 * Subscribes to the event bus for TrackableEvent instances. On the io scheduler, it has each one
 * send itself to the injected AdjustTracker.
 */
package analytics

import eventbus.Event
import eventbus.EventSubscriber
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.logging.EventSource

class AdjustEventHandler @Inject constructor(
    val tracker: AdjustTracker
) : EventSubscriber, EventSource {
    override val scheduler: Scheduler
        get() = Schedulers.io()

    override val eventType
        get() = TrackableEvent::class.java

    override val isInitialized: Boolean
        get() = true

    /**
     * The cast relies on eventType declaring TrackableEvent. An Event of any other type would
     * throw ClassCastException here.
     */
    override fun handle(event: Event) = (event as TrackableEvent).sendTo(tracker)
}
