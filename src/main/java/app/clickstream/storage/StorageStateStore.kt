/*
 * Holds the dirty flag and current queue file name for file-backed storage.
 */
package app.clickstream.storage

interface StorageStateStore {
    val isDirty: Boolean
    fun setDirty(dirty:Boolean)
    val fileName: String?
    fun setFileName(fileName: String)
}
