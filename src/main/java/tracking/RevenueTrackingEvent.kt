/*
 * Sends a revenue event to the Adjust tracker, named by revenueData.eventName and carrying
 * revenueData.amount in the currency code RUB.
 */
package tracking

import analytics.AdjustTracker
import analytics.EventToken
import analytics.TrackableEvent
import com.adjust.sdk.AdjustEvent

class RevenueTrackingEvent(
    val revenueData: EventToken.RevenueEvent,
) : TrackableEvent {
    override fun sendTo(tracker: AdjustTracker) {
        tracker.trackEvent(
            AdjustEvent(revenueData.eventName).apply {
                setRevenue(revenueData.amount, "RUB")
            },
        )
    }
}
