/*
 * Logging contract in which debug and info take lazy message lambdas and error takes a throwable;
 * LogFacade.debug forwards to LogSink's logVerbose with null.
 */
package app.logging2

import diagnostics.LogSink

interface Logger2 {
    fun debug(
        tag: String,
        message: () -> String
    )
    fun info(
        tag: String,
        message: () -> String
    )
    fun error(
        tag: String,
        message: String,
        t: Throwable
    )

    object LogFacade {

        fun debug(tag: String?, message: String?) {
            LogSink.instance.logVerbose(tag, message, null)
        }
    }
}
