/*
 * Sends every storage call to the file-backed store. When a call throws, it logs the failure,
 * marks the failing store dirty, switches to the in-memory store and retries the same call once.
 * Events already in the file queue are not carried over to memory. The store is picked lazily on
 * first use: the persistent one if it can be obtained, otherwise the in-memory one. Every public
 * call holds one lock, so picking, switching and retrying are atomic for other callers.
 */
package app.clickstream.storage

import app.logging.LogFacade
import proto.events.apps.EventOuterClass.Event
import dagger.Lazy
import javax.inject.Provider
import java.io.IOException

class FallbackEventStorage<T> internal constructor(
    private val inMemoryStorage: Provider<EventStorage<T>>,
    private val persistent: Lazy<FileEventStorage<T>>
) : EventStorage<T> {

    companion object {
        /**
         * Wraps the cause in a type naming the failed backend, so logs tell file failures from
         * in-memory ones.
         */
        private fun reportFailure(storage: EventStorage<*>, e: Throwable) {
            if (storage is FileEventStorage<*>) {
                LogFacade.logException(FileStorageException(e))
            } else {
                LogFacade.logException(InMemoryStorageException(e))
            }
        }
    }

    /**
     * Null until the first call picks a backend; after any failure it holds the in-memory store.
     */
    private var current: EventStorage<T>? = null
    private val lock = Any()

    @Throws(IOException::class)
    override fun take(count: Int): List<T> = synchronized(lock) {
        try {
            active().take(count)
        } catch (e: Throwable) {
            // If the retry on the in-memory store also throws, the exception reaches the caller.
            reportFailure(active(), e)
            // For the file store this persists the dirty flag, so the next FileEventStorage built
            // wipes the folder and starts a new queue file.
            active().markDirty()
            switchToFallback()
            active().take(count)
        }
    }

    override fun markDirty() {
        // noop
    }

    @Throws(IOException::class)
    override fun takeAll(): List<T> = synchronized(lock) {
        try {
            active().takeAll()
        } catch (e: Throwable) {
            reportFailure(active(), e)
            active().markDirty()
            switchToFallback()
            active().takeAll()
        }
    }

    override fun size(): Int = synchronized(lock) {
        try {
            active().size()
        } catch (e: Throwable) {
            reportFailure(active(), e)
            active().markDirty()
            switchToFallback()
            active().size()
        }
    }

    override fun addAll(events: List<T>) = synchronized(lock) {
        try {
            active().addAll(events)
        } catch (e: Throwable) {
            reportFailure(active(), e)
            active().markDirty()
            switchToFallback()
            active().addAll(events)
        }
    }

    override fun add(event: Event) = synchronized(lock) {
        try {
            active().add(event)
        } catch (e: Throwable) {
            reportFailure(active(), e)
            active().markDirty()
            switchToFallback()
            active().add(event)
        }
    }

    /**
     * The monitor is reentrant, so entering it again from the public methods cannot deadlock. If
     * obtaining the file store throws, memory is used from the start.
     */
    private fun active(): EventStorage<T> = current ?: synchronized(lock) {
        try {
            persistent.get()
        } catch (e: Throwable) {
            inMemoryStorage.get()
        }.also { current = it }
    }

    private fun switchToFallback() {
        val storage = inMemoryStorage.get()
        synchronized(lock) {
            current = storage
        }
    }
}
