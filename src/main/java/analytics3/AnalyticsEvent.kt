/*
 * Bus event with a name and optional string attributes, handed to trackers.
 */
package analytics3

import eventbus.Event

internal interface AnalyticsEvent : Event {
  val name: String
  val attributes: Map<String, String?>?

  fun track(tracker: EventTracker)
}
