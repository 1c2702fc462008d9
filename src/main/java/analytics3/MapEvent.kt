/*
 * Plain analytics event that passes itself to whichever tracker it is given.
 */
package analytics3

internal class MapEvent(
  override val name: String,
  override val attributes: Map<String, String?>?
) : AnalyticsEvent {
  override fun track(tracker: EventTracker) {
    tracker.onEvent(this)
  }
}
