package app.analytics

import eventbus.Event

/**
 * A click-stream event: its id, its type and its parameters.
 */
interface ClickStreamEvent : Event {
    fun getEventId(): Int
    fun getEventType(): Int
    fun getParams(): Map<String, Any>
}
