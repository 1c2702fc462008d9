/*
 * Tape queue converter that also reports a format version, used in queue file names.
 */
package app.clickstream.storage

import com.squareup.tape2.ObjectQueue

interface VersionedSerializer<T>: ObjectQueue.Converter<T> {
    fun version(): Int
}
