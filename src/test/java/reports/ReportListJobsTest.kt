/*
 * Tests the reports tab under Robolectric against one class-wide StandInServer: paging through
 * twelve server reports, how errors show when the server goes away, and the signed-out state.
 * Reports are created on the server with ServerReports, the user signs in through the app's
 * profile source, the tab is chosen on the bottom navigation, and the list's ReportItems are read
 * straight from the adapter. One test stops the server and starts a new one on the same port
 * before it ends, so the tests after it still reach the address the app was given.
 */
package reports

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppScreens
import app.auth.requestcode.RequestCodeFragment
import app.graphics.ViewUtils
import app.clicks.ReportItemView
import app.list.DelegatingListAdapter
import app.navigation.Router
import app.report2.ReportFragment
import app.reports.ReportItem
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.fenrozo.android.lib.design.button.Button
import dashboard.ServerReports
import di.ApplicationComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.dalvenix.R
import ru.dalvenix.common.push.Payment
import stubs.server.StandInServer

/** The reports tab, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ReportListJobsTest {

    /**
     * The reports tab is item 1 of the bottom navigation.
     */
    private fun AppScreens.reportsTab(): AppScreens {
        activity.findViewById<AHBottomNavigation>(R.id.main_bottom_navigation).setCurrentItem(1)
        settle()
        return this
    }

    private fun AppScreens.appGraph() =
        ViewUtils.findComponent(ViewUtils.getApplicationComponentProvider(app), ApplicationComponent::class.java)

    /**
     * The reports list, looked up in the activity each time it is called.
     */
    private fun AppScreens.list() = activity.findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Only the ReportItem entries of the list, leaving out any other item kinds.
     */
    private fun AppScreens.reports() =
        (list().adapter as DelegatingListAdapter<*>).items.orEmpty().filterIsInstance<ReportItem>()

    @Test
    fun reportsPageThroughMoreThanOnePageAndATapOpensTheReport() {
        val email = "reports@mail.ru"
        ServerReports(server, email, "secret1").make(12)
        val app = AppScreens(server).start()
        runBlocking { app.appGraph().profileSource().verifyOtp(email, "secret1") }
        app.reportsTab()
        // The server's pages hold ten reports each.
        app.settleUntil { app.reports().size == 10 }

        // Scrolling to the last of the first ten loads the next page; twelve distinct uuids show
        // that no report came twice.
        app.list().scrollToPosition(9)
        app.settleUntil { app.reports().size == 12 }
        assertEquals(12, app.reports().map { it.uuid }.toSet().size)

        // Back to the top so the first ReportItemView is bound before it is tapped.
        app.list().scrollToPosition(0)
        app.settle()
        app.views(ReportItemView::class.java).first().performClick()
        app.settleUntil { app.screen is ReportFragment }
    }

    @Test
    fun aLaterPageErrorIsAToastOverTheListAndAPushReloadFailingOnTheFirstPageShowsTheErrorView() {
        ServerReports(server, "later@mail.ru", "secret1").make(12)
        val app = AppScreens(server).start()
        runBlocking { app.appGraph().profileSource().verifyOtp("later@mail.ru", "secret1") }
        app.reportsTab()
        app.settleUntil { app.reports().size == 10 }
        // The server goes away, and comes back empty on the same port for the other tests after this one.
        val port = server.port()
        server.stop()

        app.list().scrollToPosition(9)
        app.settleUntil { ShadowToast.getTextOfLatestToast() == app.app.getString(R.string.connection_error) }
        // The failed later page only shows the toast; the ten loaded reports stay.
        assertEquals(10, app.reports().size)

        // A payment push reloads the list from its first page, which fails now.
        GlobalScope.launch(Dispatchers.Main) { app.graph.router().put(Router.PUSH_RECEIVED_DATA_KEY to Payment(1, "completed", "Оплата прошла", "card")) }
        val errorView = app.activity.findViewById<View>(R.id.error_view)
        app.settleUntil { errorView.visibility == View.VISIBLE }
        // With the first page failing, the list's swipe_refresh is hidden while the error view
        // shows.
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.swipe_refresh).visibility)
        // The companion's server is replaced, so stopServer stops this new one after the last
        // test.
        server = StandInServer.start(port)
    }

    @Test
    fun signedOutTheReportsTabOffersSignInWhichOpensTheSignInScreen() {
        // No user is signed in, so the tab must show the sign-in button with its text and an empty
        // list.
        val app = AppScreens(server).start().reportsTab()
        val signIn = app.activity.findViewById<Button>(R.id.auth_button)
        app.settleUntil { signIn.visibility == View.VISIBLE }
        assertEquals(app.app.getString(R.string.reports_sign_in), signIn.text.toString())
        assertTrue(app.reports().isEmpty())

        signIn.performClick()
        app.settleUntil { app.screen is RequestCodeFragment }
    }

    /**
     * One server for the class; the address property is set before any app starts and cleared
     * after the last test.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty(features.FeatureFlags.API_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(features.FeatureFlags.API_URL_PROPERTY)
            server.stop()
        }
    }
}
