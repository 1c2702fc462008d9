/*
 * Keeps events in a tape2 queue file whose name is held in persisted state, so queued events
 * survive restarts. Construction reopens the stored name while the state is clean. If the state is
 * dirty or has no name, it empties the folder, stores a newly generated name and opens a fresh
 * queue. One lock covers each read-and-remove, so take() removes exactly what it returned.
 */
package app.clickstream.storage

import app.logging.NameGenerator
import proto.events.apps.EventOuterClass.Event
import java.io.File
import java.io.IOException
import com.squareup.tape2.ObjectQueue
import com.squareup.tape2.QueueFile

internal class FileEventStorage<T>(
    private val dirFactory: DirectoryProvider,
    private val dirtyFlag: StorageStateStore,
    private val serializer: VersionedSerializer<T>,
    private val nameGenerator: NameGenerator
) : EventStorage<T> {

    private val lock = Any()
    private val queue: ObjectQueue<T>

    init {
        val fileName = dirtyFlag.fileName
        val targetDir = dirFactory.directory()
        if (!dirtyFlag.isDirty && !fileName.isNullOrBlank()) {
            queue = openQueue(fileName)
        } else {
            targetDir.deleteRecursively()
            val newName = nameGenerator.generate()
            dirtyFlag.setFileName(newName)
            queue = openQueue(newName)
        }
    }

    @Throws(IOException::class)
    override fun take(count: Int): List<T> = synchronized(lock) {
        val items: MutableList<T> = mutableListOf<T>()
        var index = 0
        // With count 5 and size 3, the limit is 3. A negative count reads nothing and removes
        // zero.
        val limit = Math.min(count, queue.size())
        val it = queue.iterator()
        while (index < limit) {
            items.add(it.next())
            index = (index + 1)
        }
        // Removal runs only after every read succeeds, so a failing read leaves the queue intact.
        items.toList().also { queue.remove(it.size) }
    }

    override fun markDirty() {
        dirtyFlag.setDirty(true)
    }

    @Throws(IOException::class)
    override fun takeAll(): List<T> = take(size())

    override fun size(): Int = synchronized(lock) { queue.size() }

    override fun addAll(events: List<T>) = synchronized(lock) {
        events.forEach(queue::add)
    }

    override fun add(event: Event) = synchronized(lock) {
        queue.add(event as T)
    }

    private fun File.deleteRecursively() {
        // Empties the folder but keeps it, then clears the dirty flag because the old queue is
        // gone.
        listFiles()!!.forEach { file ->
            if (file.isDirectory) {
                file.deleteRecursively()
            } else {
                file.delete()
            }
        }
        dirtyFlag.setDirty(false)
    }

    private fun openQueue(fileName: String): ObjectQueue<T> {
        val directory = dirFactory.directory()
        // Version 3 and name abc give v3_abc, so a new serializer version opens a different file
        // instead of old records.
        val pathName = "v${serializer.version()}_$fileName"
        val file = File(directory, pathName)
        // The queue file writes its own header when it is new.
        return ObjectQueue.create(QueueFile.Builder(file).build(), serializer)
    }
}
