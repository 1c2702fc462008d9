/*
 * Turns an EventToken into an Adjust event and passes it to a tracker, attaching revenue only for
 * revenue tokens.
 */
package analytics

import com.adjust.sdk.AdjustEvent

class AnalyticsEvent(val token: EventToken) : TrackableEvent {

    override fun sendTo(tracker: AdjustTracker) {
        val event = AdjustEvent(token.eventName)
        if (token is EventToken.RevenueEvent) {
            // The amount goes as-is with the RUB currency code, so a token holding 199.0 reports
            // 199.0 RUB.
            event.setRevenue(token.amount, "RUB")
        }
        tracker.trackEvent(event)
    }
}
