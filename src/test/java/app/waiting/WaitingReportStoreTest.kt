/*
 * Builds WaitingReportStore by hand from its providers, interactors and configurer, with a fresh
 * server and network graph for each test. It checks how the store goes from waiting for a payment
 * to waiting for the report, and then routes to the report. Before each test, sendInit on
 * TokensRepositoryImpl fetches tokens into the graph's token cache, and ServerOrders uses that
 * access token to make previews and orders. Routes are recorded by a Router that passes everything
 * else to a real MainRouterImpl, so a test can emit push events into the store. The analytics
 * object records tracked data and fails the test on any error it is given, and because the store
 * runs on the main dispatcher, waitFor drives the main looper until a condition holds.
 */
package app.waiting

import analytics.AnalyticsData
import android.net.Uri
import android.os.Looper
import app.analytics.AnalyticsInteractor
import app.bootstrap.BootstrapProvider
import app.dalvenix.di.TokensRepositoryImpl
import app.navigation.Router
import app.navigation2.MainRouterImpl
import app.onboarding.FirstStartStoreImpl
import app.payment.state.PaymentState
import app.payment.state.ScreenAction
import app.preferences.SharedPrefsStore
import app.report.ReportOpenParams
import app.report.ReportRouteFactory
import app.report.ReportRouteFactoryImpl
import app.waiting.interactor.WaitingInteractorProvider
import app.waiting.model.WaitingDetails
import com.fenrozo.android.enabler.CachedTogglesStorage
import com.fenrozo.android.enabler.PreferencesTogglesCache
import com.google.gson.Gson
import dagger.internal.InstanceFactory
import events.Event
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dalvenix.common.push.Payment
import ru.dalvenix.data.usecase.SendInit
import ru.dalvenix.network.NetworkGraph
import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor
import ru.dalvenix.network.utils.polling.ReportGenerationStatusPollingInteractor
import ru.dalvenix.network.utils.test.ProdPollingIdlingResourceHelper
import stubs.server.StandInServer

/** The waiting store, built from its first-commit parts, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WaitingReportStoreTest {

    private lateinit var server: StandInServer
    private lateinit var graph: NetworkGraph
    private lateinit var orders: ServerOrders
    /**
     * A real router whose events reach the store, so a push can be emitted into it.
     */
    private val mainRouter = MainRouterImpl()
    private val routes = mutableListOf<String>()
    private val router = object : Router by mainRouter {
        // Routes are recorded rather than followed, and the first one marks the end of the store's
        // flow.
        override fun navigate(route: String) {
            routes += route
        }

        // Actions given to execute are dropped without running.
        override fun execute(action: () -> Unit) = Unit
    }
    private val tracked = mutableListOf<AnalyticsData>()

    @Before
    fun start() {
        // A new server for each test, so request counts here start from zero.
        server = StandInServer.start(0)
        graph = NetworkGraph(server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        runBlocking {
            // Must finish before the token is read below, since sendInit fills graph.tokenCache.
            TokensRepositoryImpl(graph.api, "device-1", graph.tokenCache, FirstStartStoreImpl(SharedPrefsStore(context)),
                CachedTogglesStorage(PreferencesTogglesCache(context), 98)).sendInit(SendInit.From.APP_START)
        }
        orders = ServerOrders(server, graph.tokenCache.token)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun paidOrderGoesFromPaymentToReportAndOpensTheReport() {
        val order = orders.cardOrder(orders.preview("XW7BF4FK00S000101"))
        orders.settle(order, pay = true)
        // The last field is the order's preview id as a string, so the tracked data can be matched
        // to this order.
        val data = AnalyticsData(false, "card", 49900, false, false, "", order.previewId.toString())
        val store = store(WaitingDetails(order.previewId, false, data))
        val states = mutableListOf<PaymentState>()
        // Records every state the store emits, on the main dispatcher the looper runs.
        CoroutineScope(Dispatchers.Main).launch { store.state.collect { states += it } }

        waitFor { routes.isNotEmpty() }

        // Exactly two states, in this order, before the route.
        assertEquals(listOf(PaymentState.WaitingPayment, PaymentState.WaitingReport), states)
        assertEquals(listOf(data), tracked)
        // The params query is URL-decoded and then parsed as ReportOpenParams JSON.
        val params = Gson().fromJson(Uri.decode(routes.single().substringAfter("params=")), ReportOpenParams::class.java)
        assertTrue(routes.single().startsWith("REPORT_DESTINATION_ROUTE_ROOT?"))
        // The web view link is the base URL's report path followed by the report uuid.
        assertTrue(server.baseUrl() + "report/" + params.reportUuid == params.webViewLink)
    }

    @Test
    fun aDonePaymentWaitsOnlyForTheReport() {
        val order = orders.cardOrder(orders.preview("XW7BF4FK00S000102"))
        orders.settle(order, pay = true)
        // With true in the second field the store goes straight to the report, and the zero
        // request count below confirms it.
        store(WaitingDetails(order.previewId, true, null))

        waitFor { routes.isNotEmpty() }
        assertEquals(0, server.requestCount("/v1/order/payment-status/${order.previewId}"))
    }

    @Test
    fun paymentPushEndsThePaymentWaitBeforeTheNextStatusRequest() {
        val order = orders.cardOrder(orders.preview("XW7BF4FK00S000103"))
        val store = store(WaitingDetails(order.previewId, false, null))
        val statusPath = "/v1/order/payment-status/${order.previewId}"
        // The looper runs without moving its clock, so the store's timed next status poll cannot
        // fire.
        waitFor(advance = false) { server.requestCount(statusPath) == 1 }

        orders.settle(order, pay = true)
        CoroutineScope(Dispatchers.Main).launch {
            // Launched on Main because emitting may suspend.
            mainRouter.emitEvent(Router.PUSH_RECEIVED_DATA_KEY to Payment(order.previewId, "completed", "Оплата прошла", "card"))
        }

        // Still without the clock moving, so reaching WaitingReport can only come from the push.
        waitFor(advance = false) { store.state.value == PaymentState.WaitingReport }
        assertEquals(1, server.requestCount(statusPath))
    }

    @Test
    fun statusErrorShowsItsStateAndTheButtonRetries() {
        // A preview with no order, so the store's payment status request fails.
        val previewId = orders.preview("XW7BF4FK00S000104")
        val store = store(WaitingDetails(previewId, false, null))

        waitFor { store.state.value is PaymentState.WaitingPaymentApiError }
        val error = store.state.value as PaymentState.WaitingPaymentApiError
        assertEquals("Заказ не найден", error.message.resolve(RuntimeEnvironment.getApplication()))

        // An order is made and paid for the same preview, and then the button retries.
        orders.settle(orders.cardOrder(previewId), pay = true)
        store.accept(ScreenAction.OnButtonClick)
        waitFor { routes.isNotEmpty() }
    }

    private fun store(details: WaitingDetails): WaitingReportStore {
        // InstanceFactory wraps each object as a Dagger provider that returns that same object
        // every time.
        val routerProvider = InstanceFactory.create<Router>(router)
        val detailsProvider = InstanceFactory.create(details)
        val analyticsProvider = InstanceFactory.create<AnalyticsInteractor>(analytics)
        val helper = WaitingInteractorProvider(
            routerProvider,
            detailsProvider,
            InstanceFactory.create(PaymentStatusPollingInteractor(graph.api, ProdPollingIdlingResourceHelper)),
            InstanceFactory.create(ReportGenerationStatusPollingInteractor(graph.api)),
            InstanceFactory.create<ReportRouteFactory>(ReportRouteFactoryImpl()),
            analyticsProvider,
        )
        // The actor and the bootstrap share one helper and one details provider, so both work on
        // the same order.
        val actor = WaitingReportActorProvider(routerProvider, detailsProvider, helper, analyticsProvider).get()
        val bootstrap = BootstrapProvider(helper, detailsProvider, analyticsProvider).get()
        // PaymentState.defaultEffect gives the store its starting state.
        val store = WaitingReportStore("waiting", PaymentState.defaultEffect,
            WaitingReportConfigurer(actor, WaitingReducer(), bootstrap, WaitingReportMapper()))
        // Started on Main, so nothing happens until the looper runs.
        store.start(CoroutineScope(Dispatchers.Main))
        return store
    }

    /** Runs the main looper (moving its clock on when [advance]) until [condition] holds. */
    private fun waitFor(advance: Boolean = true, condition: () -> Boolean) {
        // A 20 s wall-clock limit, checked before each pass.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // With advance, each pass moves the clock 500 ms, so delays and polls elapse;
            // otherwise it only runs tasks already due.
            if (advance) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) else shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private val analytics = object : AnalyticsInteractor {
        // Throwing makes any error the store reports fail the test.
        override fun trackError(tag: String, error: Throwable) = throw AssertionError(tag, error)
        override fun onEvent(event: Event) = Unit
        override fun track(data: AnalyticsData) {
            // Kept so the test can compare what was tracked with the data it passed in.
            tracked += data
        }
        override fun trackAppLinkOpened() = Unit
        override fun logEvent(fromPage: String, previewId: Long?) = Unit
        override fun trackLoginStart() = Unit
        override fun trackLoginResult(previewId: Long?, profileId: Long?, isSuccess: Boolean, method: String, fromPage: String) = Unit
        override fun trackShareLink(uuid: String) = Unit
        override fun trackDownloadFile(uuid: String) = Unit
        override fun trackReportOpen(reportId: String?, reportUuid: String?, fromSource: ru.dalvenix.analytics.interactor.FromSource) = Unit
        override fun trackBannerClick(bannerId: String, buttonId: String) = Unit
        override fun updateSearchContext(query: String?, source: String?, url: String?, isPaywallEnabled: Boolean?, reportId: String?) = Unit
    }
}
