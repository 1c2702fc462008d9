// Stand-in for the maker's MVI library (com.fenrozo.android.arch.mvi), which no registry serves:
// how much of an entry a store's log shows.
package com.fenrozo.android.arch.mvi.log

enum class LogVerbosity {
    Full,
    Short,
    Disabled,
}
