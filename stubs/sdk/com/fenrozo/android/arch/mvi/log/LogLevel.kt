// Stand-in for the maker's MVI library (com.fenrozo.android.arch.mvi), which no registry serves:
// the log levels a store's LogParams name.
package com.fenrozo.android.arch.mvi.log

enum class LogLevel {
    Debug,
    Info,
    None,
}
