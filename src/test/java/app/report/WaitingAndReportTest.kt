/*
 * Starts the whole app through AppScreens against a class-wide server, then opens the waiting and
 * report screens. It gets there by route, through the report route factory with only a uuid, or
 * through a push intent, and checks what the screens show and send. Orders are made with
 * ServerOrders under the access token the app got at start, so they belong to the app's user, and
 * start() must run before anything else in a test. The shown screen is read from the nav host's
 * primary fragment after the main looper has run. Compose screens are read through their merged
 * semantics tree, while toasts, view positions and started activities cover the remaining checks.
 */
package app.report

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import app.auth.AppScreens
import app.report.navigation.ReportRouteBuilderImpl
import app.report2.ReportFragment
import app.waiting.ServerOrders
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.widget.Toolbar
import features.FeatureFlags
import main.MainActivityHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.dalvenix.DalvenixApp
import ru.dalvenix.R
import ru.dalvenix.common.push.Report
import ru.dalvenix.navigation.ui.NavigationActivity
import ru.dalvenix.report.ui.ReportWebView
import stubs.server.StandInServer

/** Waiting for the report and opening it, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WaitingAndReportTest {

    /**
     * Assigned only by start(), so each test calls start() before touching screens or orders.
     */
    private lateinit var app: AppScreens
    private val activity get() = app.activity
    private lateinit var orders: ServerOrders
    /**
     * Non-null only once the app has started and built its component.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as DalvenixApp).component!!

    @Test
    fun afterACardPaymentTheWaitingScreenWaitsForThePaymentThenTheReportAndOpensItsPage() {
        start()
        val order = orders.cardOrder(orders.preview("XW7BF4FK00S000201"))
        orders.settle(order, pay = true)

        // A route built from the preview id opens the waiting screen first, not the report.
        component.router().navigate(ReportRouteBuilderImpl().buildRoute(order.previewId))
        app.settleUntil { shown() is ReportFragment }

        // The report opened on top of the waiting screen, which asked for the payment, then the report.
        val waiting = NavHostFragment.findNavController(shown()!!).previousBackStackEntry!!.destination.route!!
        assertTrue(waiting.startsWith("WAITING_REPORT_GENERATION_ROUTE_ROOT"))
        // One payment status request, because the order was already paid when the screen asked.
        assertEquals(1, server.requestCount("/v1/order/payment-status/${order.previewId}"))
        // Three or more readiness checks, so the screen polled again before the report was ready.
        assertTrue(server.requestCount("/v1/report/check-ready-status/${order.previewId}") >= 3)
        // Keeps the web view and settles until it has loaded some URL.
        val page = webView().also { view -> app.settleUntil { shadowOf(view).lastLoadedUrl != null } }
        assertTrue(shadowOf(page).lastLoadedUrl.startsWith(server.baseUrl() + "report/"))
    }

    @Test
    fun aFailedPaymentShowsTheFailedStateWhoseButtonGoesBack() {
        start()
        val order = orders.cardOrder(orders.preview("XW7BF4FK00S000202"))
        // Takes the payment page's fail path instead of pay.
        orders.settle(order, pay = false)

        component.router().navigate(ReportRouteBuilderImpl().buildRoute(order.previewId))
        app.settleUntil { texts().contains("Оплата не прошла") }
        // The button is the only node carrying both a click action and text, and single() fails if
        // there are more.
        val button = nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) != null }
        assertEquals("Вернуться", button.config[SemanticsProperties.Text].single().text)
        // Calls the semantics click action directly, as a tap would.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // Going back lands on the main host screen.
        app.settleUntil { shown() is MainActivityHost }
    }

    @Test
    fun aReportOpenedAsTheReportsListOpensItLoadsItsPageWithTheAuthCookies() {
        start()
        val order = orders.cardOrder(orders.preview("XW7BF4FK00S000203"))
        orders.settle(order, pay = true)
        val uuid = orders.reportUuid(order.previewId)

        // Params holding just the uuid, so the screen must fetch the page URL itself.
        component.router().navigate(component.reportRouteFactory().create(ReportOpenParams(reportUuid = uuid)))
        app.settleUntil { shown() is ReportFragment && shadowOf(webView()).lastLoadedUrl != null }

        assertEquals(server.baseUrl() + "report/" + uuid, shadowOf(webView()).lastLoadedUrl)
        // The auth cookies are "secure": the cookie store gives them for https addresses of the API's host.
        val cookies = CookieManager.getInstance().getCookie(server.baseUrl().replace("http:", "https:"))
        assertTrue(cookies.contains("auth_access_token=cross_mobile_auth"))
        // The refresh token in the cookie is the one in the app's token cache.
        assertTrue(cookies.contains("auth_refresh_token=" + component.tokenCacheProvider.get().refreshToken))
    }

    @Test
    fun shareSendsTheReportLinkAndDownloadOpensItsPdf() {
        start()
        val order = orders.cardOrder(orders.preview("XW7BF4FK00S000204"))
        orders.settle(order, pay = true)
        val uuid = orders.reportUuid(order.previewId)
        component.router().navigate(component.reportRouteFactory().create(ReportOpenParams(reportUuid = uuid)))
        app.settleUntil { shown() is ReportFragment && shadowOf(webView()).lastLoadedUrl != null }

        val toolbar = shown()!!.requireView().findViewById<Toolbar>(R.id.toolbar_report_user)
        // performIdentifierAction runs the menu item's handler as a tap would.
        toolbar.menu.performIdentifierAction(R.id.report_menu_share, 0)

        // nextStartedActivity takes the oldest recorded start, so each read consumes one intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is a link under the API's base URL and its "r/" path.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(server.baseUrl() + "r/"))

        toolbar.menu.performIdentifierAction(R.id.report_menu_download, 0)
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        // Download opens that same share link with ".pdf" appended.
        assertEquals(share.getStringExtra(Intent.EXTRA_TEXT) + ".pdf", tab.dataString)
    }

    @Test
    fun anUnknownReportShowsTheErrorViewAndAToastWhoseButtonAsksAgain() {
        start()
        // A uuid the server does not know.
        component.router().navigate(component.reportRouteFactory().create(ReportOpenParams(reportUuid = "no-such-report")))
        val errorView = { shown()!!.requireView().findViewById<View>(R.id.error_view_report) }
        app.settleUntil { shown() is ReportFragment && errorView().isVisible }

        // Alongside the error view, a toast with the change-state error text is shown.
        assertEquals(activity.getString(R.string.error_change_state_vin), ShadowToast.getTextOfLatestToast())
        // The message and its button are laid out on screen, not pushed past its edge with no width.
        val screenWidth = activity.window.decorView.width
        listOf(R.id.message, R.id.para).map { errorView().findViewById<View>(it) }.forEach { view ->
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            // Each view must have width and lie within [0, screenWidth]; at x 16 with width 300 on
            // a 320 px screen it ends at 316 and passes.
            assertTrue(view.width > 0 && at[0] >= 0 && at[0] + view.width <= screenWidth)
        }
        errorView().findViewById<View>(R.id.para).performClick()
        // The first request came on opening the screen, so a second one shows the button asked
        // again.
        app.settleUntil { server.requestCount("/v1/report/get-web-view-url-by-uuid") == 2 }
    }

    @Test
    fun aReportPushTapOpensTheReportPage() {
        start()
        val order = orders.cardOrder(orders.preview("XW7BF4FK00S000205"))
        orders.settle(order, pay = true)
        val uuid = orders.reportUuid(order.previewId)

        // The push carries the report's uuid, which the screen asks for as its report id.
        app.controller.newIntent(Intent(activity, NavigationActivity::class.java)
            .putExtra("PUSH_DATA", Report("1", order.previewId, null, "Отчёт готов", uuid)))
        // Opening through onNewIntent requires the activity to read PUSH_DATA from new intents as
        // well as at creation.
        app.settleUntil { shown() is ReportFragment && shadowOf(webView()).lastLoadedUrl != null }

        // The page loaded is the one at the push's uuid.
        assertEquals(server.baseUrl() + "report/" + uuid, shadowOf(webView()).lastLoadedUrl)
    }

    private fun start() {
        // The order matters: the token for ServerOrders exists only after the app's start.
        app = AppScreens(server).start()
        orders = ServerOrders(server, component.tokenCacheProvider.get().token)
    }

    private fun shown(): Fragment? {
        // Runs pending main-looper tasks without moving the clock, so the fragment read is
        // current.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment
    }

    private fun webView() = shown()!!.requireView().findViewById<ReportWebView>(R.id.web_view_report)

    /**
     * The ComposeView's first child is the Compose root, which gives access to the semantics tree.
     */
    private fun nodes() = ((shown()!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
        .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /**
     * Nodes with no text add nothing, so the list holds only texts on screen.
     */
    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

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
