/*
 * Declares one no-argument flush operation for implementers to provide.
 */
package app.clickstream.storage

interface Flushable2 {
    fun flush()
}
