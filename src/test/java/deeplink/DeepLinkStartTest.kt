package deeplink

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialogs.PreviewFragment
import app.navigation.Router
import app.report2.ReportFragment
import app.waiting.ServerOrders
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
import ru.dalvenix.DalvenixApp
import ru.dalvenix.R
import ru.dalvenix.launcher.LauncherActivity
import ru.dalvenix.navigation.ui.NavigationActivity
import ru.dalvenix.report.ui.ReportWebView
import stubs.server.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeepLinkStartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The launcher's hand-over: the NavigationActivity intent it starts for [launch]. */
    private fun launch(launch: Intent): Intent {
        Robolectric.buildActivity(LauncherActivity::class.java, launch).setup()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 15_000
        while (next == null && System.currentTimeMillis() < deadline) {
            // Other screens the running app starts (e.g. the rating prompt's) are passed over.
            val started = shadowOf(app).nextStartedActivity
            if (started == null) { idle(100); Thread.sleep(20) }
            if (started?.component?.className == NavigationActivity::class.java.name) next = started
        }
        return next!!
    }

    /** A VIEW intent for [link], sent to the activity whose filter takes it, as a browser does. */
    private fun linkIntent(link: String): Intent {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(LauncherActivity::class.java.name, target.name)
        return view.setClassName(app, target.name)
    }

    @Test
    fun paymentCallbackLinkWhileTheAppRunsPutsThePaidPreviewIntoTheRouterResults() {
        val running = Robolectric.buildActivity(NavigationActivity::class.java, launch(Intent(app, LauncherActivity::class.java))).setup()
        val router: Router = (app as DalvenixApp).createComponent().menuProvider.get() as Router
        val results = mutableListOf<Map<String, Any>>()
        val collecting = GlobalScope.launch(Dispatchers.Main.immediate) { router.resultsFlow().collect { results += it } }

        val handOver = launch(linkIntent("dalvenix://payment-callback?previewId=42"))
        // NavigationActivity is single-task: the running one gets the intent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(handOver.component!!, 0).launchMode)
        running.newIntent(handOver)
        idle(100)
        collecting.cancel()

        assertEquals(listOf(mapOf(Router.PAYMENT_RECEIVED_DATA_KEY to 42L)), results)
    }

    @Test
    fun reportByAdLinkOpensThePreviewSearchedByThatAd() {
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch(linkIntent("https://dalvenix.example/report_by_ad/123456789?acu=a1"))).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        var texts = emptyList<String>()
        // Without the link the preview shows the search history and searches nothing.
        while ("Отчёт об автомобиле" !in texts && System.currentTimeMillis() < deadline) {
            idle(200); Thread.sleep(20)
            val shown = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment
            texts = (shown as? PreviewFragment)?.view?.let { textsIn(it) }.orEmpty()
        }
        assertTrue(texts.toString(), "Отчёт об автомобиле" in texts)
        assertTrue(server.requestCount("v3/search-report-preview") > 0)
    }

    @Test
    fun reportLinkOpensThatReport() {
        val running = Robolectric.buildActivity(NavigationActivity::class.java, launch(Intent(app, LauncherActivity::class.java))).setup()
        val orders = ServerOrders(server, (app as DalvenixApp).component!!.tokenCacheProvider.get().token)
        val order = orders.cardOrder(orders.preview("XW7BF4FK00S000301"))
        orders.settle(order, pay = true)
        val uuid = orders.reportUuid(order.previewId)

        running.newIntent(launch(linkIntent("https://dalvenix.example/report/$uuid")))

        val deadline = System.currentTimeMillis() + 15_000
        var page: String? = null
        while (page == null && System.currentTimeMillis() < deadline) {
            idle(200); Thread.sleep(20)
            val shown = running.get().supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment
            page = (shown as? ReportFragment)?.view?.findViewById<ReportWebView>(R.id.web_view_report)?.let { shadowOf(it).lastLoadedUrl }
        }
        assertEquals(server.baseUrl() + "report/" + uuid, page)
    }

    private fun textsIn(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty(FeatureFlags.API_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(FeatureFlags.API_URL_PROPERTY)
            server.stop()
        }
    }
}
