/*
 * Signals that the suggestions popup appeared, as an analytics event with null attributes. Its
 * name and payload come from a wrapped MapEvent, which track hands to the tracker.
 */
package analytics4

import analytics3.AnalyticsEvent
import analytics3.EventTracker
import analytics3.MapEvent

internal class SuggestionsPopupShownEvent(
) : AnalyticsEvent {
    val trackerEvent = MapEvent("suggestions_popup_was_shown",
        null)

    override val attributes:  Map<String, String?>? get() = trackerEvent.attributes

    override fun track(tracker: EventTracker) { tracker.onEvent(trackerEvent) }

    override val name: String get() = trackerEvent.name
}
