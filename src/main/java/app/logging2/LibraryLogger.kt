/*
 * Forwards log calls to the shared AppLogger.writer. Each level is gated by a fixed number, and
 * each call passes the tag to withTag on that writer before logging.
 */
package app.logging2

import com.fenrozo.android.log.LogLevel
import logging.AppLogger

object LibraryLogger : Logger2 {

    private val minLevel = LogLevel.Verbose

    override fun debug(
        tag: String,
        message: () -> String
    ) {
        // A message goes out only when its level's fixed number is at least minLevel.priority, and
        // the message lambda is evaluated only in that case.
        if (3 >= minLevel.priority) {
            val writer = AppLogger.writer
            writer.withTag(tag)
            writer.debug(null, message())
        }
    }

    override fun info(
        tag: String,
        message: () -> String
    ) {
        if (4 >= minLevel.priority) {
            val writer = AppLogger.writer
            writer.withTag(tag)
            writer.info(message())
        }
    }

    override fun error(tag: String, message: String, t: Throwable) {
        if (6 >= minLevel.priority) {
            val writer = AppLogger.writer
            writer.withTag(tag)
            writer.error(t, message)
        }
    }

    /**
     * verbose is not part of Logger2; it accepts a null tag and takes an already built message
     * string.
     */
    fun verbose(tag: String?, message: String) {
        if (2 >= minLevel.priority) {
            val writer = AppLogger.writer
            writer.withTag(tag)
            writer.verbose(message)
        }
    }
}
