/*
 * Sends an Adjust event named by tokenData.eventName to the tracker, with no revenue or extra
 * parameters.
 */
package tracking

import analytics.AdjustTracker
import analytics.EventToken
import analytics.TrackableEvent
import com.adjust.sdk.AdjustEvent

class TokenTrackingEvent(
    val tokenData: EventToken.Search,
) : TrackableEvent {
    override fun sendTo(tracker: AdjustTracker) {
        tracker.trackEvent(AdjustEvent(tokenData.eventName))
    }
}
