package eventbus

/**
 * The analytics bus: hands each posted event to every ready subscriber whose eventType it is, on
 * that subscriber's scheduler.
 */
class EventBus(private val subscribers: Set<EventSubscriber>) {

    fun post(event: Event) {
        subscribers
            .filter { it.isInitialized && it.eventType.isInstance(event) }
            .forEach { subscriber -> subscriber.scheduler.scheduleDirect { subscriber.handle(event) } }
    }
}
