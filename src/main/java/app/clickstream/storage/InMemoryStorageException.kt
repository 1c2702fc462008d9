/*
 * Wraps a failure raised by the in-memory event store for logging.
 */
package app.clickstream.storage

class InMemoryStorageException(e: Throwable) : Exception(e)
