package app.util2

import app.helpers.RuntimeHelpers

// Runs once when this file's class is loaded
private val initialized = RuntimeHelpers.initialize(2)

/**
 * Never returns, so a call can end any branch that needs a value.
 */
fun err(value: Int): Nothing {
    throw NullPointerException()
}
