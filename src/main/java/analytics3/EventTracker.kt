/*
 * Receives analytics events; each implementation decides where they are recorded.
 */
package analytics3

internal interface EventTracker {
  fun onEvent(event: AnalyticsEvent)
}
