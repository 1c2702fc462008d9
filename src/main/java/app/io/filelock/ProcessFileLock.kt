/*
 * Guards a named resource inside the process with a ReentrantLock shared by name, and optionally
 * across processes with an OS lock on a .lck file. Calls must pair acquire with release on the
 * same thread, because release always unlocks the thread lock.
 */
package app.io.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * В случае, если лока на уровне процесса не удается получить, он просто не будет произведен и код
 * выполнится как работающий с потоками.
 */
class ProcessFileLock(
    name: String,
    directory: File?,
    val exclusive: Boolean
) {

    var channel: FileChannel? = null

    val lockFile: File? =
        directory?.let { File(it, "$name.lck") }

    /**
     * All instances with one name share the same lock; the map's monitor stops two constructors
     * from racing to create it.
     */
    val threadLock: Lock = synchronized(locksByName) {
        locksByName[name] ?: ReentrantLock().apply {
            locksByName[name] = this
        }
    }

    fun acquire(useFileLock: Boolean) {
        threadLock.lock()
        if (useFileLock) {
            try {
                val lockFile = lockFile ?: throw IOException("No lock directory was provided.")

                lockFile.parentFile?.mkdirs()
                channel = FileOutputStream(lockFile).channel.apply {
                    try {
                        lock()
                    } catch (e: IOException) {
                        // Closes the channel so a failed lock leaves no open file handle.
                        close()
                        throw e
                    }
                }
            } catch (e: IOException) {
                channel = null
            }
        }
    }

    fun release() {
        try {
            channel?.close()
        } catch (e: IOException) {
            // no-op
        }
        threadLock.unlock()
    }

    companion object {
        val locksByName = hashMapOf<String, Lock>()
    }
}
