/*
 * Wraps a purchase analytics event. The wrapped MapEvent supplies the name and attributes, and
 * track hands that MapEvent to the tracker.
 */
package analytics4

import analytics3.AnalyticsEvent
import analytics3.EventTracker
import analytics3.MapEvent

internal class BuyOrderEvent(
    userIsAuth: String,
) : AnalyticsEvent {
    /**
     * Built once per instance, with the auth flag stored exactly as the caller passed it.
     */
    val trackerEvent = MapEvent(
        "buy_order",
        mapOf(Pair("user_is_auth", userIsAuth)))

    override val attributes:  Map<String, String?>? get() = trackerEvent.attributes

    override fun track(tracker: EventTracker) { tracker.onEvent(trackerEvent) }

    override val name: String get() = trackerEvent.name
}
