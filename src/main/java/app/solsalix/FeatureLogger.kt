/*
 * Filters and formats feature log entries before handing them to Logger2: each entry's subtype
 * picks a verbosity from LogParams, Disabled drops the entry, and the level picks the debug or
 * info call.
 */
package app.solsalix

import app.logging2.Logger2
import com.fenrozo.android.arch.mvi.log.LogLevel
import com.fenrozo.android.arch.mvi.log.LogVerbosity

internal class FeatureLogger(
    val logger: Logger2,
    val params: LogParams,
) {

    fun formatName(entry: LogEntry): String = buildString {
        append(entry.name)
        // The thread name is added only at Debug level, e.g. "state [main]".
        if (params.level == LogLevel.Debug) {
            append(" [${Thread.currentThread().name}]")
        }
    }

    fun logEntry(tag: String, entry: LogEntry) {
        dispatch(tag, entry) { formatName(entry) }
    }

    fun <T : Any> logValue(tag: String, entry: LogEntry, value: T) {
        dispatch(tag, entry) {
            when (verbosityOf(entry)) {
                LogVerbosity.Full -> "${formatName(entry)} > $value"
                // Short logs only the value's class name, e.g. "state > Loading" rather than the
                // value's toString.
                LogVerbosity.Short -> "${formatName(entry)} > ${value::class.java.simpleName}"
                else -> formatName(entry)
            }
        }
    }

    fun dispatch(tag: String, entry: LogEntry, action: () -> String) {
        if (verbosityOf(entry) == LogVerbosity.Disabled) return

        // Levels other than Debug and Info log nothing, whatever the entry's verbosity.
        when (params.level) {
            LogLevel.Debug -> logger.debug(tag, action)
            LogLevel.Info -> logger.info(tag, action)
            else -> {
                // SKIP
            }
        }
    }

    fun verbosityOf(entry: LogEntry): LogVerbosity = when (entry) {
        is LogEntry.Action -> params.actionsLogParams
        is LogEntry.State -> params.solsaLixParams
        is LogEntry.Internal -> params.internalLogParams
        is LogEntry.Event -> params.eventsLogParams
    }
}
