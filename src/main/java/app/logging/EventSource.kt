package app.logging

import eventbus.Event
import io.reactivex.rxjava3.core.Scheduler

/**
 * Which bus events a subscriber takes, on which scheduler, and whether it takes them yet.
 */
interface EventSource {
    val eventType: Class<out Event>
    val scheduler: Scheduler
    val isInitialized: Boolean
}
