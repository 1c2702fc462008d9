/*
 * Timestamped events carrying an integer code; the three nested subclasses only pass both values
 * through to the base.
 */
package events

abstract class Event(val time: Long, val code: Int) {
     class TickEvent(time: Long, code: Int) : Event(time, code)

     class SyncEvent(time: Long, code: Int) : Event(time, code)

     class CloseEvent(time: Long, code: Int) : Event(time, code)
}
