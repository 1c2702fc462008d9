/*
 * Tags a log name with its kind; the subtype alone selects which LogParams verbosity applies.
 */
package app.solsalix

internal sealed interface LogEntry {

    val name: String

    data class Action(override val name: String) : LogEntry

    data class Event(override val name: String) : LogEntry

    data class Internal(override val name: String) : LogEntry

    data class State(override val name: String) : LogEntry
}
