/*
 * Reports an app rating to analytics. The rating value and a reflect time travel as string
 * attributes of a wrapped MapEvent, which track forwards to the tracker.
 */
package analytics4

import analytics3.AnalyticsEvent
import analytics3.EventTracker
import analytics3.MapEvent

internal class RateAppEvent(
    reflectTime: String,
    ratingValue: String,
) : AnalyticsEvent {
    /**
     * Both values are kept as the caller formatted them, with no parsing or range check.
     */
    val trackerEvent = MapEvent(
        "rate_app",
        mapOf(
            Pair(
                "rate_app_reflect_time",
                reflectTime
            ),
            Pair(
                "rate_app_rating_value",
                ratingValue
            )
        )
    )

    override val attributes:  Map<String, String?>? get() = trackerEvent.attributes

    override fun track(tracker: EventTracker) { tracker.onEvent(trackerEvent) }

    override val name: String get() = trackerEvent.name
}
