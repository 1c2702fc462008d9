package com.fenrozo.android.log

/**
 * Log levels with android.util.Log's priorities.
 */
enum class LogLevel(val priority: Int) {
    Verbose(2),
    Debug(3),
    Info(4),
    Warn(5),
    Error(6),
}
