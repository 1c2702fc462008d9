package app.clickstream.storage

import proto.events.apps.EventOuterClass.Event
import java.io.IOException

/**
 * take(count) returns at most count events; both implementations cap count at size().
 */
interface EventStorage<T> {
    @Throws(IOException::class)
    fun take(count: Int): List<T>
    fun markDirty()
    @Throws(IOException::class)
    fun takeAll(): List<T>
    fun size(): Int
    fun addAll(events: List<T>)
    fun add(event: Event)
}
