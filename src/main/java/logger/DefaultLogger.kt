package logger

import android.util.Log
import com.fenrozo.android.log.LogLevel

/**
 * Writes to android.util.Log what is at least [Config.minLevel].
 */
object DefaultLogger : Logger {

    class Config(var minLevel: Int)

    val config = Config(LogLevel.Verbose.priority)

    override fun debug(tag: String, message: () -> String) {
        if (LogLevel.Debug.priority >= config.minLevel) Log.d(tag, message())
    }

    override fun error(tag: String, message: String, throwable: Throwable) {
        if (LogLevel.Error.priority >= config.minLevel) Log.e(tag, message, throwable)
    }

    override fun verbose(tag: String, message: () -> String) {
        if (LogLevel.Verbose.priority >= config.minLevel) Log.v(tag, message())
    }
}
