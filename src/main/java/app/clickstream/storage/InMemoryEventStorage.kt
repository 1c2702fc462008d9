/*
 * Holds events in a lock-guarded deque in memory and takes them from the front in insertion order.
 * Contents are lost with the process.
 */
package app.clickstream.storage

import proto.events.apps.EventOuterClass.Event

internal class InMemoryEventStorage<T>(capacity: Int) : EventStorage<T> {
    private val lock = Any()
    /**
     * The initial capacity is 1.5 times the argument, so 100 gives 150; the deque still grows past
     * it.
     */
    private val buffer: ArrayDeque<T> = ArrayDeque((capacity * 1.5).toInt())

    override fun take(count: Int): List<T> = synchronized(lock) {
        val items = mutableListOf<T>()
        val max = if (count >= buffer.size) buffer.size else count
        // Clearing the sublist view removes those items from the deque itself.
        buffer.subList(0, max).apply {
            items.addAll(this)
            this.clear()
        }
        items
    }

    override fun markDirty() {
        // noop
    }

    override fun takeAll(): List<T> = take(size())

    override fun size(): Int = synchronized(lock) { buffer.size }

    override fun addAll(events: List<T>): Unit = synchronized(lock) { buffer.addAll(events) }

    override fun add(event: Event): Unit = synchronized(lock) { buffer.addLast(event as T) }
}
