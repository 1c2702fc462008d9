package app.clickstream.storage

/**
 * version() prefixes queue file names, so changing it opens a fresh file.
 */
interface VersionedSerializer<T>: h9.b_2.a_2<T> {
    fun version(): Int
}
