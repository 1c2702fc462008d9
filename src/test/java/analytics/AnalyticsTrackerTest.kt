/*
 * Robolectric test that AnalyticsTracker.trackAppLinkOpened sends exactly one event, named
 * open_deeplink, through the EventBus to a tracker registered via TrackingSubscriber.
 */
package analytics

import analytics3.AnalyticsEvent
import analytics3.EventTracker
import analytics3.TrackingSubscriber
import eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    @Test
    fun openedAppLinkReachesTheFirebaseTracker() {
        val received = CopyOnWriteArrayList<String>()
        // Opens on the first delivered event, so the test can wait even if delivery happens off
        // the calling thread.
        val done = CountDownLatch(1)
        val firebase = object : EventTracker {
            override fun onEvent(event: AnalyticsEvent) {
                received += event.name
                done.countDown()
            }
        }
        val bus = EventBus(setOf(TrackingSubscriber(firebase)))

        AnalyticsTracker(bus).trackAppLinkOpened()

        // Waits at most five seconds; the next check then demands exactly one event with that
        // name.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("open_deeplink"), received)
    }
}
