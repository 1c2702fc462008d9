/*
 * Central logging object that implements Logger by forwarding debug, error and verbose to
 * DefaultLogger, and adds shortcuts on top. The error shortcuts all end in error, creating an
 * IllegalStateException from the message when no throwable is given. logInfo and logVerbose write
 * through Timber instead, after checking DefaultLogger's minimum level, and reportIllegalArgument
 * either logs an exception or makes it fatal.
 */
package app.logging

import android.os.Handler
import android.os.Looper
import com.fenrozo.android.log.LogLevel
import logger.DefaultLogger
import logger.Logger
import timber.log.Timber

@Suppress("NOTHING_TO_INLINE")
object LogFacade : Logger {

    @PublishedApi internal const val DEFAULT_TAG = "DEFAULT_TAG"

    /**
     * Every Logger override forwards to this object, so replacing it redirects debug, error and
     * verbose output.
     */
    private val delegate = DefaultLogger

    @JvmStatic
    fun logInfo(message: String) {
        logVerbose(tag = DEFAULT_TAG, message = message)
    }

    @JvmStatic
    fun logError(message: String) {
        logDefault(message = message, caught = null)
    }

    override fun debug(tag: String, message: () -> String) {
        delegate.debug(tag, message)
    }

    override fun error(tag: String, message: String, throwable: Throwable) {
        delegate.error(tag, message, throwable)
    }

    override fun verbose(tag: String, message: () -> String) {
        delegate.verbose(tag, message)
    }

    fun logVerbose(tag: String, message: String, throwable: Throwable? = null) {
        val level = LogLevel.Verbose
        // 3 is the priority of this message
        if (3 >= DefaultLogger.config.minLevel) {
            Timber.tag(tag).d(throwable, message)
        }
    }

    fun logIllegalState(tag: String, message: String) {
        error(tag, message, IllegalStateException(message))
    }

    /**
     * Логирует исключение
     *
     */

    inline fun logDefault(message: String, caught: Throwable?) {
        error(message = message, tag = DEFAULT_TAG, throwable = caught ?: IllegalStateException(message))
    }

    /**
     * Логирует исключение
     *
     */
    inline fun logException(message: Throwable) {
        // A throwable with a null message is logged under the text "Error", still passed on as the
        // cause.
        logDefault(message = message.message ?: "Error", caught = message)
    }

    fun reportIllegalArgument(e: IllegalArgumentException, crash: Boolean = false) {
        if (crash) {
            val error = {
                throw IllegalStateException("Need fixed illegalArgument: $e").apply {
                    // Copying the original stack trace makes the thrown error point at where the
                    // argument failed rather than at the posted lambda.
                    stackTrace = e.stackTrace
                }
            }
            // Throw directly when on MainThread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw e
            } else {
                // Otherwise dispatched to MainThread
                Handler(Looper.getMainLooper()).post {
                    error()
                }
            }
        } else {
            logException(e)
        }
    }

}
