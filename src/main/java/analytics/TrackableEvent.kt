/*
 * Bus event that reports itself; AdjustEventHandler receives these and calls sendTo.
 */
package analytics

import eventbus.Event

interface TrackableEvent : Event {

    fun sendTo(tracker: AdjustTracker)
}
