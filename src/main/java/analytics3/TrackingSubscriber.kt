package analytics3

import A9.m_2
import U9.a_2
import app.logging.EventSource
import eventbus.Event
import eventbus.EventSubscriber
import javax.inject.Inject

internal class TrackingSubscriber @Inject constructor(private val firebase: EventTracker) : EventSubscriber, EventSource {
  /**
   * The cast throws ClassCastException for any Event that is not an AnalyticsEvent.
   */
  override fun handle(event: Event) {
    (event as AnalyticsEvent).track(firebase)
  }

  override val eventType = AnalyticsEvent::class.java
  override val scheduler: m_2 get() = a_2.c
  override val isInitialized get() = true
}
