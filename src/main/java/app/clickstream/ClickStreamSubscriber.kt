/*
 * Takes click-stream events from the bus, turns each into a record stamped with the current time,
 * and adds it to the storage. If no timer is running, the event starts one with a one-minute
 * interval, and each tick asks the flusher to upload, but only while the storage holds events.
 */
package app.clickstream

import app.analytics.ClickStreamEvent
import app.clickstream.storage.EventStorage
import app.clickstream.storage.Flushable2
import app.clickstream.storage.Timer
import app.logging.EventSource
import eventbus.Event
import eventbus.EventSubscriber
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import proto.events.apps.EventOuterClass

/**
 * The click-stream tracker: keeps each click-stream event of the bus in the storage and, once a
 * minute while events wait there, has the uploader flush them.
 */
class ClickStreamSubscriber(
    private val storage: EventStorage<EventOuterClass.Event>,
    private val flusher: Flushable2,
    private val timer: Timer,
) : EventSubscriber, EventSource {

    override val eventType: Class<out Event> = ClickStreamEvent::class.java

    override val scheduler: Scheduler get() = Schedulers.io()

    override val isInitialized: Boolean get() = true

    override fun handle(event: Event) {
        // The cast throws for any event that is not a ClickStreamEvent.
        val clickStreamEvent = event as ClickStreamEvent
        // The timestamp is taken when the event is handled, not when it was raised; param values
        // are turned into strings, so 3 becomes "3".
        storage.add(
            EventOuterClass.Event(
                clickStreamEvent.getEventId(),
                clickStreamEvent.getEventType(),
                System.currentTimeMillis(),
                clickStreamEvent.getParams().mapValues { it.value.toString() }
            )
        )
        // Checking isRunning first means a burst of events starts the timer only once.
        if (!timer.isRunning) {
            // The size check skips the upload when the storage has been emptied in the meantime.
            timer.start(SEND_INTERVAL_MS) { if (storage.size() > 0) flusher.flush() }
        }
    }

    private companion object {
        const val SEND_INTERVAL_MS = 60_000L
    }
}
