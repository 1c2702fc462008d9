package analytics

import events.Event

/**
 * An event that builds its own Adjust payload and hands it to a tracker.
 */
interface TrackableEvent : Event {

    fun sendTo(tracker: AdjustTracker)
}
