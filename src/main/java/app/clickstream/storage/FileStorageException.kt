/*
 * Wraps a failure raised by the file-backed event store for logging.
 */
package app.clickstream.storage

class FileStorageException(e: Throwable) : Exception(e)
