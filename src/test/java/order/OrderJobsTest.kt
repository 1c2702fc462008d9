/*
 * Drives the app's order flow end to end under Robolectric against one StandInServer for the whole
 * class, whose address reaches the app through a system property set before any app starts. Each
 * test begins with orderForm, which starts AppScreens, searches a VIN on the preview screen, taps
 * a one-report product, waits for the order form and stores the found preview's id in previewId
 * for later status queries and SBOL confirmation. Extension helpers then act on the form's
 * RecyclerView: typing the email, applying promo codes, choosing the payment radio button and
 * pressing pay. Card payments are finished by fetching the server's card page over HTTP and
 * handing its redirect target to the web view's client, and SBOL payments by having the server
 * confirm them. Tests judge outcomes by server request counts, the routes collected in visited and
 * the payment status the app reads back.
 */
package order

import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppScreens
import app.browser.ui.BrowserFragment
import app.dialogs.PreviewFragment
import app.graphics.ViewUtils
import app.list.DelegatingListAdapter
import app.list.ListItem
import app.nav.preview.RouteArgsSerializer
import app.order.items.PayButtonsItem
import app.order.items.PricePositionItem
import app.payment.PaymentSbolOpenParams
import app.payment.card.PaymentByCardFragment
import app.payment.di.PaymentComponent
import app.preview.PreviewRouteArgs
import app.product.list.ProductViewHolder
import app.text.linkify.TextItemViewHolder
import com.fenrozo.android.lib.design.component_container.ComponentContainer
import component.OrderComponent
import features.FeatureFlags
import holders.ClickableItemViewHolder
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import order.view.OrderOpenFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast
import radio.RadioButtonViewHolder
import ru.dalvenix.R
import ru.dalvenix.data.repository.auto.PreviewSearchType
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem
import ru.dalvenix.items.promo.PromocodeItem
import ru.dalvenix.items.promo.PromocodeViewHolder
import ru.dalvenix.network.data.TypedResult
import stubs.server.StandInServer
import suggest.input.SuggestInputViewHolder
import ui.paymentsbol.PaymentSbolFragment

/** The order form, card payment and SBOL payment, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    /**
     * Set by orderForm and read by paymentStatus and the SBOL confirmation, so orderForm must run
     * first; JUnit makes a new instance for each test, so it starts at 0 every time.
     */
    private var previewId = 0L
    /**
     * Filled by the listener that recordRoutes adds and scanned by waited; like previewId it is
     * fresh for each test.
     */
    private val visited = mutableListOf<String>()

    /** Starts the app, finds [vin] on the preview screen and taps its one-report product, which opens the order form. */
    private fun orderForm(vin: String): AppScreens {
        // The route listener is added right after start, so every later route, including the
        // waiting screen the app passes through on its own, lands in visited.
        val app = AppScreens(server).start().recordRoutes()
        // The preview screen is opened by serializing default PreviewRouteArgs into the route
        // string the app opens.
        app.open(RouteArgsSerializer().serialize(PreviewRouteArgs()))
        app.settleUntil { app.screen is PreviewFragment }
        // The VIN goes into the focused input, and settle lets the screen take it in before the
        // action button is pressed.
        app.screen.requireView().findViewById<EditText>(R.id.input).apply { requestFocus(); setText(vin) }
        app.settle()
        app.screen.requireView().findViewById<View>(R.id.preview_action_button).performClick()
        val products = app.screen.requireView().findViewById<RecyclerView>(R.id.preview_content_list)
        var product: ProductViewHolder? = null
        // The product list comes from the server after the search, hence the 30-second poll; each
        // poll scans only the holders now bound and keeps the first product whose reportCount is
        // exactly 1.
        app.settleUntil(30_000) {
            product = (0 until (products.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                (products.findViewHolderForAdapterPosition(position) as? ProductViewHolder)?.takeIf { it.item.product.reportCount == 1L }
            }
            product != null
        }
        // Tapping the product card opens the order form; the wait needs both the form screen and a
        // PayButtonsItem in its list, so the form's items exist before any test acts on them.
        product!!.itemView.findViewById<View>(R.id.card_layout).performClick()
        app.settleUntil { app.screen is OrderOpenFragment && app.items().any { it is PayButtonsItem } }
        // The same search key gives the found preview's id.
        val preview = runBlocking { app.order().orderRepository().searchPreview(vin, PreviewSearchType.QUERY) }
        // A result other than Success fails the test here with a ClassCastException.
        previewId = (preview as TypedResult.Success).data.previewId
        return app
    }

    /**
     * Looks up OrderComponent in the application's component provider, giving the test the same
     * repository the app uses.
     */
    private fun AppScreens.order() =
        ViewUtils.findComponent(ViewUtils.getApplicationComponentProvider(app), OrderComponent::class.java)

    /** The payment's status, as the app asks the server for it. */
    private fun AppScreens.paymentStatus(): String = runBlocking {
        // The card polling interactor is asked with previewId; a failed result throws on the cast,
        // and the enum's name is returned so tests compare plain strings such as "COMPLETED".
        val payments = ViewUtils.findComponent(ViewUtils.getApplicationComponentProvider(app), PaymentComponent::class.java)
        (payments.cardPaymentStatusPollingInteractor().checkPaymentStatus(previewId) as TypedResult.Success).data.paymentStatus.name
    }

    /**
     * The first RecyclerView among the current screen's views; items and holder both depend on
     * that being the form's list.
     */
    private fun AppScreens.recycler(): RecyclerView = views(RecyclerView::class.java).first()

    /**
     * The adapter's item type is erased, hence the unchecked cast; a null item list reads as
     * empty.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AppScreens.items(): List<ListItem> =
        (recycler().adapter as DelegatingListAdapter<ListItem>).items.orEmpty()

    /**
     * Walks the adapter positions in order, scrolling to each and settling 100 ms so its holder is
     * bound, and returns the first holder of type T that passes match; firstNotNullOf throws if
     * none does, and the list stays scrolled to the match.
     */
    private inline fun <reified T : RecyclerView.ViewHolder> AppScreens.holder(match: (T) -> Boolean = { true }): T {
        val recycler = recycler()
        return (0 until recycler.adapter!!.itemCount).firstNotNullOf { position ->
            recycler.scrollToPosition(position)
            settle(100)
            (recycler.findViewHolderForAdapterPosition(position) as? T)?.takeIf(match)
        }
    }

    private fun AppScreens.typeEmail(email: String) {
        // Takes the first SuggestInputViewHolder in the list as the email field; settle lets the
        // form see the new text.
        holder<SuggestInputViewHolder>().input.setText(email)
        settle()
    }

    private fun AppScreens.pay() {
        // The first ClickableItemViewHolder in the list is the pay button the tests press.
        holder<ClickableItemViewHolder>().itemView.performClick()
        settle()
    }

    /**
     * single throws unless the list holds exactly one PromocodeItem.
     */
    private fun AppScreens.promo() = items().single { it is PromocodeItem } as PromocodeItem

    /** Enters [code] and applies it; returns once the form came back from the server and shows [shown]. */
    private fun AppScreens.applyPromo(code: String, shown: (PromocodeItem.PromocodeStatus) -> Boolean) {
        // The form request count is taken before the tap so the wait below can tell a new server
        // answer from an earlier one.
        val forms = server.requestCount("/v3/get-product-order-form")
        val promo = holder<PromocodeViewHolder>()
        promo.codeInput.setText(code)
        promo.itemView.findViewById<View>(R.id.promoButton).performClick()
        // Waiting on the status alone could pass on the state from before the tap, so a higher
        // form request count is also required; promo() reads the list afresh on each poll.
        settleUntil { server.requestCount("/v3/get-product-order-form") > forms && shown(promo().promocodeStatus) }
    }

    /**
     * The cast throws if the navHostFragment container holds anything but a NavHostFragment.
     */
    private fun AppScreens.navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /** Records each route the app opens (the waiting screen moves on to the report by itself). */
    private fun AppScreens.recordRoutes(): AppScreens {
        // Destinations without a route are skipped.
        navController().addOnDestinationChangedListener { _, destination, _ -> destination.route?.let { visited += it } }
        return this
    }

    /**
     * A prefix match, so any recorded route that begins with the waiting screen's root counts.
     */
    private fun waited() = visited.any { it.startsWith("WAITING_REPORT_GENERATION_ROUTE_ROOT") }

    /**
     * Redirects are not followed, so the caller can read a redirect's Location header itself.
     */
    private fun get(url: String): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }

    /** The card page as the web view would go through it: the page, its [button] link, and the address it redirects to. */
    private fun AppScreens.payOnCardPage(button: String) {
        // The page is fetched from the URL the web view last loaded; the regex takes the first
        // href of the form /pay/<digits>/<button>, so button "pay" or "fail" chooses the link.
        settleUntil { screen is PaymentByCardFragment }
        val webView = (screen as PaymentByCardFragment).paymentView.webView
        val page = get(shadowOf(webView).lastLoadedUrl).inputStream.bufferedReader().readText()
        val link = Regex("href=\"(/pay/\\d+/$button)\"").find(page)!!.groupValues[1]
        // The link starts with a slash, so the base URL's trailing slash is trimmed first; the
        // Location of the link's redirect is then passed to the web view client as a redirected
        // main-frame request, as if the page had sent the web view there.
        val callback = get(server.baseUrl().trimEnd('/') + link).getHeaderField("Location")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, Request(Uri.parse(callback)))
        // The card step counts as done only when the app has moved to the waiting screen.
        settleUntil { waited() }
    }

    /**
     * A minimal WebResourceRequest for the redirect target: main frame, marked as a redirect, no
     * gesture, GET with no headers.
     */
    private class Request(private val uri: Uri) : WebResourceRequest {
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun promoCodesOnTheOrderForm() {
        val app = orderForm("XTA21099072766381")
        // A lambda, so each call reads the current list; the last PricePositionItem is taken as
        // the total.
        val total = { app.items().filterIsInstance<PricePositionItem>().last().price }
        val fullPrice = total()
        app.typeEmail("promo@mail.ru")

        // An unknown code leaves the field editable and done loading, with an error message, and
        // the total stays at the full price.
        app.applyPromo("WRONG") { it is PromocodeItem.PromocodeStatus.EditableStatus && !it.promoLoading && it.promoError != null }
        val invalid = app.promo().promocodeStatus as PromocodeItem.PromocodeStatus.EditableStatus
        assertEquals("Промокод не найден", invalid.promoError!!.resolve(app.app))
        assertEquals(fullPrice, total())

        // A valid code moves the field to FinishedStatus and changes the total.
        app.applyPromo("sale10") { it is PromocodeItem.PromocodeStatus.FinishedStatus }
        assertTrue(total() != fullPrice)
    }

    @Test
    fun signedOutBadEmailIsShownAndNothingIsOrdered() {
        val app = orderForm("XTA21099072766382")
        // The card order count is taken first so the last assert can show that pressing pay sent
        // no card order.
        val orders = server.requestCount("/v3/init-product-order-by-card")
        // No email has been typed, so pay marks the email field as ERROR instead of ordering.
        app.pay()
        val email = app.items().first { it is InputTextContainerItem } as InputTextContainerItem
        assertEquals(InputTextContainerItem.InputState.ERROR, email.inputState)
        assertEquals(orders, server.requestCount("/v3/init-product-order-by-card"))
    }

    @Test
    fun anEmailWithAPackageMustSignInFirst() {
        // The server gives this email a package before the form opens, which makes the server
        // refuse the order below.
        server.givePackage("owner@mail.ru", 5)
        val app = orderForm("XTA21099072766387")
        app.typeEmail("owner@mail.ru")
        app.pay()
        // The wait ends once the pay button is disabled and no longer loading, meaning the refusal
        // has come back.
        app.settleUntil { (app.items().first { it is PayButtonsItem } as PayButtonsItem).let { !it.isEnabled && !it.isLoading } }
        val email = app.items().first { it is InputTextContainerItem } as InputTextContainerItem
        assertEquals(InputTextContainerItem.InputState.ERROR, email.inputState)
        assertTrue(email.errorMessage!!.resolve(app.app).startsWith("У этого e-mail есть пакет"))
    }

    @Test
    fun choosingSbolKeepsTheRefusedPayButtonDisabled() {
        server.givePackage("holder@mail.ru", 5)
        val app = orderForm("XTA21099072766390")
        app.typeEmail("holder@mail.ru")
        app.pay()
        val button = { app.items().first { it is PayButtonsItem } as PayButtonsItem }
        app.settleUntil { button().let { !it.isEnabled && !it.isLoading } }
        // The radio holder with identity 1 is the SBOL choice, as the button's text checked below
        // shows.
        app.holder<RadioButtonViewHolder> { it.item.identity == 1 }.itemView.performClick()
        app.settle()
        assertEquals("Оплатить в СберБанк Онлайн", button().paymentText!!.resolve(app.app).toString())
        // Switching the payment method keeps the button disabled after the refusal.
        assertFalse(button().isEnabled)
    }

    @Test
    fun payByCardOnTheServersPage() {
        val app = orderForm("XTA21099072766383")
        app.typeEmail("card@mail.ru")
        app.pay()
        // Clicking the page's "pay" link leads to the waiting screen, and the status then read
        // from the server is COMPLETED.
        app.payOnCardPage("pay")
        assertEquals("COMPLETED", app.paymentStatus())
    }

    @Test
    fun failedCardPaymentAlsoLeadsToTheWaitingScreen() {
        val app = orderForm("XTA21099072766384")
        app.typeEmail("fail@mail.ru")
        app.pay()
        // The "fail" link also reaches the waiting screen, but the status read back is FAILED.
        app.payOnCardPage("fail")
        assertEquals("FAILED", app.paymentStatus())
    }

    @Test
    fun theOfferLinkOpensTheServersOfferPageInTheBrowser() {
        val app = orderForm("XTA21099072766388")
        // The toast count is taken first so the last assert shows the link opened no toast.
        val toasts = ShadowToast.shownToastCount()
        val agreement = app.holder<TextItemViewHolder> { it.item.strRes == R.string.payment_agreement }.itemView as TextView
        (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java).single().onClick(agreement)
        app.settleUntil { app.screen is BrowserFragment }
        val url = shadowOf(app.screen.requireView().findViewById<WebView>(R.id.web_view_browser)).lastLoadedUrl
        // The browser loaded the server's /offer page, and a direct GET of that page answers 200.
        assertEquals(server.baseUrl().trimEnd('/') + "/offer", url)
        assertEquals(200, get(url).responseCode)
        assertEquals(toasts, ShadowToast.shownToastCount())
        // The toolbar's back arrow goes back to the form.
        app.views(ImageButton::class.java).first().performClick()
        app.settleUntil { app.screen is OrderOpenFragment }
    }

    /**
     * Order matters: email, then the SBOL radio (identity 1), then pay; the wait needs the SBOL
     * screen with an input item in its list.
     */
    private fun AppScreens.sbolForm(email: String): AppScreens {
        typeEmail(email)
        holder<RadioButtonViewHolder> { it.item.identity == 1 }.itemView.performClick()
        settle()
        pay()
        settleUntil { screen is PaymentSbolFragment && items().any { it is InputTextContainerItem } }
        return this
    }

    private fun AppScreens.payBySbol(phone: String) {
        // The phone goes into the first holder holding an input_text view, and the first holder
        // whose itemView is the design Button is clicked to submit.
        holder<RecyclerView.ViewHolder> { it.itemView.findViewById<View>(R.id.input_text) != null }
            .itemView.findViewById<android.widget.EditText>(R.id.input_text).setText(phone)
        settle()
        holder<RecyclerView.ViewHolder> { it.itemView is com.fenrozo.android.lib.design.button.Button }.itemView.performClick()
        settle()
    }

    @Test
    fun payBySbolWithTheServerConfirmingIt() {
        val app = orderForm("XTA21099072766385").sbolForm("sbol@mail.ru")
        // Counting SBOL init requests first lets the wait below see this payment's request arrive.
        val orders = server.requestCount("/v2/init-product-order-by-sbol")
        app.payBySbol("9123456789")
        app.settleUntil { server.requestCount("/v2/init-product-order-by-sbol") > orders }
        // The server is told to confirm only once the init request has reached it; previewId as a
        // string is the key it confirms.
        server.confirmSbol(previewId.toString(), true)
        // Up to 30 seconds for the app to notice the confirmation and reach the waiting screen.
        app.settleUntil(30_000) { waited() }
        assertEquals("COMPLETED", app.paymentStatus())
    }

    @Test
    fun aNineDigitPhoneIsRefused() {
        val app = orderForm("XTA21099072766386").sbolForm("nine@mail.ru")
        val orders = server.requestCount("/v2/init-product-order-by-sbol")
        // A nine-digit number: the field must show ERROR with the phone_error text and no SBOL
        // init request may be sent.
        app.payBySbol("912345678")
        // The phone field shows its error.
        val field = app.views(ComponentContainer::class.java).first { it.findViewById<View>(R.id.input_text) != null }
        assertEquals(ComponentContainer.State.ERROR, field.state)
        assertEquals(app.app.getString(ru.dalvenix.network.R.string.phone_error), field.subTextView.text.toString())
        assertEquals(orders, server.requestCount("/v2/init-product-order-by-sbol"))
    }

    @Test
    fun anEmailWithAPercentSignReachesTheSbolScreenAsTyped() {
        val app = orderForm("XTA21099072766389").sbolForm("100%off@mail.ru")
        // The SBOL screen's "params" argument carries the email, which must arrive with its
        // percent sign unchanged.
        val params = app.screen.requireArguments().getParcelable<PaymentSbolOpenParams>("params")!!
        assertEquals("100%off@mail.ru", params.paySbolData.email)
    }

    @Test
    fun focusingTheEmailFieldSuggestsDomainsForWhatItHolds() {
        val app = orderForm("XTA21099072766390")
        val email = app.holder<SuggestInputViewHolder>().input
        // Focus is cleared before the text is set and requested again after, so the focus gain
        // happens with "driver@" already in the field; the domain popup must then be showing.
        email.clearFocus()
        email.setText("driver@")
        email.requestFocus()
        app.settle()
        assertTrue(ShadowListPopupWindow.getLatestListPopupWindow()?.isShowing == true)
    }

    /**
     * One server for all tests of the class; the address property is set before any test starts
     * the app, and cleared and the server stopped after the last test.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // start(0) and baseUrl give whatever port the server got, and that address becomes the
            // app's API URL.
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
