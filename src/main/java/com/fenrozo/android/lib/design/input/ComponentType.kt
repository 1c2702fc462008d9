package com.fenrozo.android.lib.design.input

/** INPUT takes typing; SELECT is a read-only field that opens a choice when tapped. */
enum class ComponentType {
    INPUT,
    SELECT
}
