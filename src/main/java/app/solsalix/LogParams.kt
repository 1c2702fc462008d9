/*
 * Holds the logging configuration that FeatureLogger reads on every call, with two presets.
 */
package app.solsalix

import com.fenrozo.android.arch.mvi.log.LogLevel
import com.fenrozo.android.arch.mvi.log.LogVerbosity

/**
 * level picks the logger call; each verbosity covers one LogEntry subtype, with solsaLixParams
 * covering State.
 */
internal data class LogParams(
    val level: LogLevel,
    val actionsLogParams: LogVerbosity,
    val internalLogParams: LogVerbosity,
    val eventsLogParams: LogVerbosity,
    val solsaLixParams: LogVerbosity,
) {

    companion object {

        /**
         * Everything is Full, so values are logged with their toString and thread names are
         * appended.
         */
        val DEBUG_PARAMS: LogParams = LogParams(
            level = LogLevel.Debug,
            actionsLogParams = LogVerbosity.Full,
            internalLogParams = LogVerbosity.Full,
            eventsLogParams = LogVerbosity.Full,
            solsaLixParams = LogVerbosity.Full,
        )

        /**
         * Internal entries are dropped and actions and events get Short, while State stays Full so
         * state values print in full.
         */
        val INFO_PARAMS: LogParams = LogParams(
            level = LogLevel.Info,
            actionsLogParams = LogVerbosity.Short,
            internalLogParams = LogVerbosity.Disabled,
            eventsLogParams = LogVerbosity.Short,
            solsaLixParams = LogVerbosity.Full,
        )

    }
}
