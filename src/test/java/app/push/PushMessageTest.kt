/*
 * Delivers push messages to the app's messaging service and checks what follows. In the background
 * that is a notification that opens the report; in the foreground it is a result on the Router's
 * flow and an early end to the waiting screen's payment wait. Each test starts the app from
 * LauncherActivity and follows the intent it starts into a NavigationActivity. ServerOrders, using
 * the app's own access token against the class's shared server, makes the preview, the card order
 * and its payment before the message goes out. The helpers run Robolectric's main looper by hand,
 * moving its clock in steps and sleeping briefly between them so work on other threads can land,
 * until a screen or a request count shows up or a wall-clock deadline passes.
 */
package app.push

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import androidx.fragment.app.Fragment
import app.navigation.Router
import app.report.navigation.ReportRouteBuilderImpl
import app.report2.ReportFragment
import app.waiting.ServerOrders
import com.google.firebase.messaging.RemoteMessage
import features.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import ru.dalvenix.DalvenixApp
import ru.dalvenix.R
import ru.dalvenix.common.push.Payment
import ru.dalvenix.launcher.LauncherActivity
import ru.dalvenix.navigation.ui.NavigationActivity
import ru.dalvenix.report.ui.ReportWebView
import stubs.server.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    /**
     * A getter, so each use reads the application of the test now running rather than one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the main looper's tasks that fall due while its clock moves ms milliseconds on.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The service the manifest names for the push provider's messages. */
    @Suppress("UNCHECKED_CAST")
    private fun messagingService(): PushMessagingService {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // The class is resolved from the intent filter in the manifest rather than named, and the
        // !! fails the test if nothing handles the intent.
        val service = app.packageManager.resolveService(intent, 0)!!.serviceInfo.name
        return Robolectric.buildService(Class.forName(service) as Class<PushMessagingService>, intent).create().get()
    }

    private fun deliver(data: Map<String, String>) {
        // Only the data map is set; "app" is the builder's destination field.
        messagingService().onMessageReceived(RemoteMessage.Builder("app").setData(data).build())
        // Gives work the service posts to the main looper 100 ms of looper time to run.
        idle(100)
    }

    private fun startApp(): ActivityController<NavigationActivity> {
        // setup runs the launcher through create, start and resume, and the launcher starts the
        // next activity once its init ends.
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 15_000
        // Polls for up to 15 s of wall time, and each empty poll runs 100 ms of looper time and
        // then sleeps 20 ms for background threads.
        while (next == null && System.currentTimeMillis() < deadline) {
            next = shadowOf(app).nextStartedActivity.also { if (it == null) { idle(100); Thread.sleep(20) } }
        }
        // The NavigationActivity is built from the captured intent, so it gets whatever extras the
        // launcher put on it.
        return Robolectric.buildActivity(NavigationActivity::class.java, next).setup()
    }

    /**
     * The token is the one the launcher's init stored, so the orders belong to the signed-in app
     * user.
     */
    private fun orders() = ServerOrders(server, (app as DalvenixApp).component!!.tokenCacheProvider.get().token)

    /** Runs the main looper, moving its clock on, until [shown] gives a value for the screen shown. */
    private fun <T> waitFor(activity: NavigationActivity, shown: (Fragment?) -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            idle(200)
            // The nav host's primary navigation fragment is the destination now on screen.
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment
            // The first non-null result is returned; null means keep waiting.
            shown(fragment)?.let { return it }
            // Checked after the attempt, so a result already present is returned even when the
            // deadline has passed.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Null unless a ReportFragment with a view and its web view is shown, and otherwise the last
     * URL the shadow recorded through loadUrl.
     */
    private fun reportPage(fragment: Fragment?): String? =
        (fragment as? ReportFragment)?.view?.findViewById<ReportWebView>(R.id.web_view_report)?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun reportPushInTheBackgroundPostsANotificationThatOpensTheReport() {
        val running = startApp()
        val orders = orders()
        val order = orders.cardOrder(orders.preview("XW7BF4FK00S000401"))
        orders.settle(order, pay = true)
        val uuid = orders.reportUuid(order.previewId)
        // Moves the activity out of the foreground before the push arrives.
        running.pause().stop()
        // Lists this process as cached in the ActivityManager shadow, so the app finds itself in
        // the background.
        val background = ActivityManager.RunningAppProcessInfo().apply {
            pid = Process.myPid()
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(background))

        deliver(mapOf("type" to "report", "report_id" to "7", "preview_id" to order.previewId.toString(), "title" to "Отчёт готов",
            "report_uuid" to uuid, "web_view_url" to server.baseUrl() + "report/" + uuid))

        val manager = app.getSystemService(NotificationManager::class.java)
        // single() fails unless exactly one notification was posted, and sending its content
        // intent records the activity start it asks for.
        shadowOf(manager).allNotifications.single().contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, tap.component!!.className)
        // NavigationActivity is single-task: the one in the background gets the tap.
        running.newIntent(tap).restart().resume()
        // Opening the report by the push's uuid loads that exact page in the web view.
        assertEquals(server.baseUrl() + "report/" + uuid, waitFor(running.get(), ::reportPage))
    }

    @Test
    fun paymentPushInTheForegroundReachesTheRouterResults() {
        startApp()
        val router: Router = (app as DalvenixApp).createComponent().menuProvider.get() as Router
        val results = mutableListOf<Map<String, Any>>()
        // Main.immediate starts the collector at once on the test's main thread, so it is
        // subscribed before the push is delivered.
        val collecting = GlobalScope.launch(Dispatchers.Main.immediate) { router.resultsFlow().collect { results += it } }

        deliver(mapOf("type" to "payment", "preview_id" to "3", "payment_status" to "completed", "title" to "Оплата прошла", "payment_type" to "card"))
        // Cancelled once delivery has run, so nothing after the push is collected.
        collecting.cancel()

        // One result, in which the string "3" from the data has become the preview id 3 in
        // Payment.
        assertEquals(listOf(mapOf(Router.PUSH_RECEIVED_DATA_KEY to Payment(3, "completed", "Оплата прошла", "card"))), results)
        val manager = app.getSystemService(NotificationManager::class.java)
        // In the foreground the push posts no notification.
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun paymentPushInTheForegroundEndsTheWaitingScreensPaymentWait() {
        val activity = startApp().get()
        val orders = orders()
        val order = orders.cardOrder(orders.preview("XW7BF4FK00S000402"))
        // The status path of this order, whose count shows which event ended the wait.
        val paymentStatus = "/v1/order/payment-status/${order.previewId}"
        // The waiting screen's spinner animates without end; unpaused, each frame moves the clock on and
        // draws the next at once, so the looper is never idle. Paused, frames come as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        (app as DalvenixApp).component!!.router().navigate(ReportRouteBuilderImpl().buildRoute(order.previewId))
        // The waiting screen asked once for the payment, not made yet; it asks again only 5 s later.
        waitFor(activity) { if (server.requestCount(paymentStatus) == 1) true else null }
        Thread.sleep(200)
        // Paid only after the first status request, so the screen can learn of the payment only
        // from the push or from a later request.
        orders.settle(order, pay = true)

        deliver(mapOf("type" to "payment", "preview_id" to order.previewId.toString(), "payment_status" to "completed",
            "title" to "Оплата прошла", "payment_type" to "card"))

        // The push, not a second payment request, ended the wait: the report of the paid order opens.
        waitFor(activity) { it as? ReportFragment }
        // Still one request: the report opened before any second poll.
        assertEquals(1, server.requestCount(paymentStatus))
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 asks the system for a free port, and baseUrl reports the one chosen.
            server = StandInServer.start(0)
            // Set before any test starts the app, which reads its API address from this property.
            System.setProperty(FeatureFlags.API_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared first, so later classes in the same JVM do not reach a stopped server.
            System.clearProperty(FeatureFlags.API_URL_PROPERTY)
            server.stop()
        }
    }
}
