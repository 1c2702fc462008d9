/*
 * Bus subscriber that hands each AnalyticsEvent it receives to the injected tracker, advertising
 * the IO scheduler and always reporting itself initialized.
 */
package analytics3

import app.logging.EventSource
import eventbus.Event
import eventbus.EventSubscriber
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

internal class TrackingSubscriber @Inject constructor(private val firebase: EventTracker) : EventSubscriber, EventSource {
  /**
   * Any event that is not an AnalyticsEvent makes this cast throw ClassCastException.
   */
  override fun handle(event: Event) {
    (event as AnalyticsEvent).track(firebase)
  }

  override val eventType = AnalyticsEvent::class.java
  override val scheduler: Scheduler get() = Schedulers.io()
  override val isInitialized get() = true
}
