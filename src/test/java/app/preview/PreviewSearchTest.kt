/*
 * Drives the search screen of a PreviewApp against one StandInServer that the whole class shares.
 * The server starts on a free port before the first test, and its address goes into the system
 * property the app reads as its API address. Each test builds its own PreviewApp, types a query,
 * taps search and settles the screens until a text, an error or a visited route appears. It then
 * checks the list, the search bar error, the server's per-path request counts and the search
 * history kept in the app's component. Where earlier tests may already have hit a path, the count
 * is taken as a difference from a value read before the action.
 */
package app.preview

import features.FeatureFlags
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvenix.R
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class PreviewSearchTest {

    @Test
    fun searchedVinShowsThePreviewAfterTheWaitAndIsKeptInHistory() {
        val app = PreviewApp(server)
        // Read before typing, so the assertion below counts only this test's calls on the shared
        // server.
        val searches = server.requestCount("/v3/search-report-preview")
        // Typed in lower case while the list and history checks expect the upper-case VIN, so they
        // also check that the query comes out upper-cased.
        app.type("xta210990y2766389")
        app.tapSearch()
        // The report details label in the list is the sign that the polled preview has reached the
        // screen.
        app.screens.settleUntil { app.string(R.string.report_details) in app.listTexts() }
        assertTrue(app.listTexts().any { it.contains("XTA210990Y2766389") })
        // The server said "wait" twice before the preview was ready: one search and two polls.
        assertEquals(3, server.requestCount("/v3/search-report-preview") - searches)
        // runBlocking lets the test thread make the repository's suspending history read and wait
        // for its result.
        val history = runBlocking { app.component.getSearchRepository().searchHistory() }
        // Exactly one entry, holding the upper-cased VIN.
        assertEquals(listOf("XTA210990Y2766389"), history.map { it.query })
    }

    @Test
    fun blankQuerySetsTheSearchBarErrorAndSendsNothing() {
        val app = PreviewApp(server)
        val searches = server.requestCount("/v3/search-report-preview")
        // Whitespace alone counts as a blank query.
        app.type("   ")
        app.tapSearch()
        assertEquals(app.string(R.string.search_error_enter_query), app.errorText())
        // An unchanged count shows no search request left the app.
        assertEquals(searches, server.requestCount("/v3/search-report-preview"))
    }

    @Test
    fun keyTheServerDoesNotKnowShowsTheNotFoundText() {
        val app = PreviewApp(server)
        // Free text for which the server has no preview.
        app.type("just some words")
        app.tapSearch()
        app.screens.settleUntil { app.errorText() != null }
        // The not-found case shows the free-search label as the bar's error text.
        assertEquals(app.string(R.string.dalvenix_free_search_label), app.errorText())
        assertTrue(app.listTexts().none { it == app.string(R.string.report_details) })
    }

    @Test
    fun adFromTheReportByAdLinkIsSearchedByItsIdAndNotKeptInHistory() {
        // The app opens from a report-by-ad link, and the trailing digits are the ad id it
        // searches without anything being typed.
        val app = PreviewApp(server, "https://dalvenix.example/report_by_ad/123456789")
        app.screens.settleUntil { app.string(R.string.report_details) in app.listTexts() }
        val history = runBlocking { app.component.getSearchRepository().searchHistory() }
        // Only the raw id is checked, so this holds whatever else the history contains.
        assertTrue(history.none { it.query == "123456789" })
    }

    @Test
    fun signedInUserPaysFromTheirPackageAndLandsOnTheWaitingScreen() {
        // The account and its package exist on the server before the app signs in with the same
        // credentials.
        server.addUser("buyer@example.com", "secret-1")
        server.givePackage("buyer@example.com", 5)
        val app = PreviewApp(server, signIn = "buyer@example.com" to "secret-1")
        app.type("WVWZZZ6RZ8Y123456")
        app.tapSearch()
        // The bonus text marks the screen that holds the buy-package button.
        app.screens.settleUntil { app.string(R.string.newYear_bonus_for_total_report) in app.listTexts() }
        app.tapListButton(app.string(R.string.button_buy_package))
        // Settles until the server has seen the package order request once.
        app.screens.settleUntil(30_000) { server.requestCount("/v1/order/init-by-package") == 1 }
        // The waiting screen follows; the stand-in server settles a package order at once, so it goes on to the report.
        app.screens.settleUntil { app.visited.any { it.startsWith("WAITING_REPORT_GENERATION_ROUTE_ROOT") } }
        // Still one order after the waiting screen, so settling further did not resend it.
        assertEquals(1, server.requestCount("/v1/order/init-by-package"))
    }

    companion object {
        /**
         * Set once in startServer and shared by every test of the class.
         */
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port, and baseUrl then carries the one chosen.
            server = StandInServer.start(0)
            // Must be set before any PreviewApp is built, since the app takes its API address from
            // this property.
            System.setProperty(FeatureFlags.API_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared before stopping, so later test classes in the same JVM do not point at a
            // stopped server.
            System.clearProperty(FeatureFlags.API_URL_PROPERTY)
            server.stop()
        }
    }
}
