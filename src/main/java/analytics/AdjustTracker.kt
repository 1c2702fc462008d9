/*
 * One-method seam through which AnalyticsEvent passes each built Adjust event to its destination.
 */
package analytics

import com.adjust.sdk.AdjustEvent

interface AdjustTracker {

    fun trackEvent(event: AdjustEvent)
}
