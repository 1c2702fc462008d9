package eventbus

import app.logging.EventSource

/**
 * Receives the bus events of its eventType on its scheduler.
 */
interface EventSubscriber : EventSource {
    fun handle(event: Event)
}
