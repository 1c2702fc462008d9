package deeplink

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.auth.AppScreens
import app.dialogs.PreviewFragment
import app.navigation.Router
import app.report2.ReportFragment
import app.waiting.ServerOrders
import features.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import main.MainActivityHost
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

@RunWith(RobolectricTestRunner::class)
class DeepLinkStartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The launcher's hand-over to the running app: the NavigationActivity intent it starts for [link]. */
    private fun AppScreens.handOver(link: String): Intent {
        // The launcher is built and set up with the link as its intent. What it starts is read
        // from the application's shadow below.
        Robolectric.buildActivity(LauncherActivity::class.java, linkIntent(link)).setup()
        // Written by the settleUntil condition, which ends only once a NavigationActivity intent
        // has been found.
        var next: Intent? = null
        // Other screens the running app starts (e.g. the rating prompt's) are passed over.
        settleUntil { next = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == NavigationActivity::class.java.name }; next != null }
        return next!!
    }

    /** A VIEW intent for [link], sent to the activity whose filter takes it, as a browser does. */
    private fun linkIntent(link: String): Intent {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Flags 0. The !! fails the test if no activity takes the link at all.
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(LauncherActivity::class.java.name, target.name)
        // The intent is made explicit for the resolved class, so it goes straight to the launcher.
        return view.setClassName(app, target.name)
    }

    @Test
    fun paymentCallbackLinkWhileTheAppRunsPutsThePaidPreviewIntoTheRouterResults() {
        val running = AppScreens(server).start()
        // The router comes from a fresh component's menuProvider and is cast to Router.
        val router: Router = (app as DalvenixApp).createComponent().menuProvider.get() as Router
        val results = mutableListOf<Map<String, Any>>()
        // Started on Main.immediate so the collector is subscribed before the hand-over. It is
        // cancelled once the app has settled.
        val collecting = GlobalScope.launch(Dispatchers.Main.immediate) { router.resultsFlow().collect { results += it } }

        // previewId=42 in the link is expected as the Long 42L under PAYMENT_RECEIVED_DATA_KEY.
        val handOver = running.handOver("dalvenix://payment-callback?previewId=42")
        // NavigationActivity is single-task: the running one gets the intent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(handOver.component!!, 0).launchMode)
        // The hand-over intent goes to the running activity through newIntent, rather than
        // starting a new one.
        running.controller.newIntent(handOver)
        running.settle(100)
        collecting.cancel()

        assertEquals(listOf(mapOf(Router.PAYMENT_RECEIVED_DATA_KEY to 42L)), results)
    }

    @Test
    fun reportByAdLinkOpensThePreviewSearchedByThatAd() {
        // The link is the app's start intent, with ad id 123456789.
        val running = AppScreens(server).start(linkIntent("https://dalvenix.example/report_by_ad/123456789?acu=a1"))
        // Without the link the preview shows the search history and searches nothing.
        running.settleUntil { "Отчёт об автомобиле" in (running.shown() as? PreviewFragment)?.view?.let { textsIn(it) }.orEmpty() }
        // At least one preview search reached the server, which shows the ad's search was made.
        assertTrue(server.requestCount("v3/search-report-preview") > 0)
    }

    @Test
    fun reportByAdLinkWithoutAnAdIdOpensTheMainScreen() {
        // An empty ad id. The screen is checked right after start, with no settling.
        val running = AppScreens(server).start(linkIntent("https://dalvenix.example/report_by_ad/"))
        assertTrue(running.screen is MainActivityHost)
    }

    @Test
    fun reportLinkOpensThatReport() {
        val running = AppScreens(server).start()
        // Orders are made with the running app's own token, so the report belongs to the signed-in
        // session.
        val orders = ServerOrders(server, (app as DalvenixApp).component!!.tokenCacheProvider.get().token)
        // A card order for a preview of this VIN. It is paid and settled, then its report's uuid
        // is read.
        val order = orders.cardOrder(orders.preview("XW7BF4FK00S000301"))
        orders.settle(order, pay = true)
        val uuid = orders.reportUuid(order.previewId)

        running.controller.newIntent(running.handOver("https://dalvenix.example/report/$uuid"))

        var page: String? = null
        running.settleUntil {
            // Null until the report fragment is shown and its web view has loaded a URL.
            page = (running.shown() as? ReportFragment)?.view?.findViewById<ReportWebView>(R.id.web_view_report)?.let { shadowOf(it).lastLoadedUrl }
            page != null
        }
        // The web view loads the report from the API base URL plus "report/" and the uuid.
        assertEquals(server.baseUrl() + "report/" + uuid, page)
    }

    /**
     * The primary navigation fragment inside the nav host. The !! fails if the nav host is
     * missing.
     */
    private fun AppScreens.shown() =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Collects texts depth-first in child order. Views that are neither groups nor texts add
     * nothing.
     */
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
            // Cleared before the server stops, so later test classes do not inherit this server's
            // URL.
            System.clearProperty(FeatureFlags.API_URL_PROPERTY)
            server.stop()
        }
    }
}
