package diagnostics

import android.util.Log

/**
 * Where Logger2.LogFacade writes: Android's log at verbose level.
 */
class LogSink {

    fun logVerbose(tag: String?, message: String?, throwable: Throwable?) {
        Log.v(tag, message.orEmpty(), throwable)
    }

    companion object {
        @JvmStatic
        val instance = LogSink()
    }
}
