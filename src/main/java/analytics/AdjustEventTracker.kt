/*
 * Production AdjustTracker that hands each built event straight to the Adjust SDK.
 */
package analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

class AdjustEventTracker : AdjustTracker {

    override fun trackEvent(event: AdjustEvent) {
        Adjust.trackEvent(event)
    }
}
