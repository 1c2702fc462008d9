/*
 * Reports which email suggestion the user picked. The chosen domain, the typed part of it and a
 * correction flag go into a wrapped MapEvent, which track forwards.
 */
package analytics4

import analytics3.AnalyticsEvent
import analytics3.EventTracker
import analytics3.MapEvent

internal class UserSelectEmailEvent(
    selectedDomain: String?,
    enteredSymbolsOfDomain: String?,
    isCorrection: Boolean,
) : AnalyticsEvent {
    /**
     * Domain values may be null and go into the map as null. A true isCorrection, for example, is
     * stored as the string "true".
     */
    val trackerEvent = MapEvent(
        "user_select_email_from_suggestions",
        mapOf(
            Pair(
                "selected_domain",
                selectedDomain
            ),
            Pair(
                "entered_symbols_of_domain",
                enteredSymbolsOfDomain
            ),
            Pair("isCorrection", isCorrection.toString())
        )
    )

    override val attributes:  Map<String, String?>? get() = trackerEvent.attributes

    override fun track(tracker: EventTracker) { tracker.onEvent(trackerEvent) }

    override val name: String get() = trackerEvent.name
}
