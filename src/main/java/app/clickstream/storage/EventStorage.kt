package app.clickstream.storage

import proto.events.apps.EventOuterClass.Event
import java.io.IOException

/**
 * take(i) returns at most i events; both implementations cap i at size().
 */
interface EventStorage<T> {
    @Throws(IOException::class)
    fun take(i: Int): List<T>
    fun markDirty()
    @Throws(IOException::class)
    fun takeAll(): List<T>
    fun size(): Int
    fun addAll(events: List<T>)
    fun add(event: Event)
}
