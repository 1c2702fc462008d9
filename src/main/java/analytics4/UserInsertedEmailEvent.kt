/*
 * Records that the user inserted an email, as an analytics event with no parameters. The wrapped
 * MapEvent provides its name and null attributes, and it is what track passes on.
 */
package analytics4

import analytics3.AnalyticsEvent
import analytics3.EventTracker
import analytics3.MapEvent

internal class UserInsertedEmailEvent(
) : AnalyticsEvent {
    val trackerEvent = MapEvent("user_inserted_email_from_avito",
        null)

    override val attributes:  Map<String, String?>? get() = trackerEvent.attributes

    override fun track(tracker: EventTracker) { tracker.onEvent(trackerEvent) }

    override val name: String get() = trackerEvent.name
}
