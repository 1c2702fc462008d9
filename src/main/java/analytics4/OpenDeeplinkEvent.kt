/*
 * Records the opening of a deeplink as an analytics event with no attributes. It takes its name
 * and null attributes from a wrapped MapEvent, which track passes to the tracker.
 */
package analytics4

import analytics3.AnalyticsEvent
import analytics3.EventTracker
import analytics3.MapEvent

internal class OpenDeeplinkEvent(
) : AnalyticsEvent {
    val trackerEvent = MapEvent("open_deeplink",
        null)

    override val attributes:  Map<String, String?>? get() = trackerEvent.attributes

    override fun track(tracker: EventTracker) { tracker.onEvent(trackerEvent) }

    override val name: String get() = trackerEvent.name
}
