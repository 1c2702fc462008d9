package dashboard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppScreens
import app.dialogs.PreviewFragment
import app.graphics.ViewUtils
import app.list.DelegatingListAdapter
import app.list.ListItem
import app.orders.items.MyOrdersViewItem
import app.orders.items.ReportExampleItem
import app.preview.PreviewStore2
import app.reports.ReportItem
import app.search.actions.SearchAction
import banner.BannerModel
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import di.ApplicationComponent
import kotlinx.coroutines.runBlocking
import main.MainActivityHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvenix.R
import ru.dalvenix.common.view.DalvenixBanner
import stubs.server.StandInServer

/** The dashboard tab, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {

    /**
     * Returns an empty list instead of failing while the dashboard recycler is not there yet, so
     * settleUntil conditions can poll it early. The cast expects a DelegatingListAdapter, and only
     * ListItem entries are kept.
     */
    private fun AppScreens.feed(): List<ListItem> {
        val list = activity.findViewById<RecyclerView>(R.id.dashboard_recycler) ?: return emptyList()
        return (list.adapter as DelegatingListAdapter<*>).items.orEmpty().filterIsInstance<ListItem>()
    }

    /**
     * Banner ids in feed order, for example ["welcome", "sale"] right after sign-in.
     */
    private fun AppScreens.banners() = feed().filterIsInstance<BannerModel>().map { it.bannerId }

    /** The Reports tab is selected and its list shows [count] reports. */
    private fun AppScreens.reportsTabLists(count: Int): Boolean {
        // Gives false while the reports recycler is absent. It gives true only when all three hold
        // together: bottom navigation index 1, the list shown, and exactly [count] ReportItems.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view) ?: return false
        return activity.findViewById<AHBottomNavigation>(R.id.main_bottom_navigation).currentItem == 1 && list.isShown &&
            (list.adapter as DelegatingListAdapter<*>).items.orEmpty().filterIsInstance<ReportItem>().size == count
    }

    @Test
    fun dashboardShowsTheUsersOrdersAndBannersShowAllAndThePreviewOpenTheReportsTabAndAClosedBannerStaysClosedAfterARestart() {
        val email = "orders@mail.ru"
        // Four reports, one more than the three the orders card shows, so notAllOrders must be
        // set.
        ServerReports(server, email, "secret1").make(4)
        server.addBanner("sale", "Неделя скидок", "Отчёты дешевле")

        val app = AppScreens(server).start()
        val graph = ViewUtils.findComponent(ViewUtils.getApplicationComponentProvider(app.app), ApplicationComponent::class.java)
        // Signs in directly through the profile source. runBlocking is needed because verifyOtp
        // suspends.
        runBlocking { graph.profileSource().verifyOtp(email, "secret1") }
        // The orders card can show up before its reports, so the wait is for a card with reports.
        app.settleUntil { app.feed().any { it is MyOrdersViewItem && it.reports.isNotEmpty() } }

        // Four reports: the card shows three and offers the rest.
        val orders = app.feed().filterIsInstance<MyOrdersViewItem>().single()
        assertEquals(3, orders.reports.size)
        assertTrue(orders.notAllOrders)
        assertTrue(app.feed().any { it is ReportExampleItem })
        // Only "sale" is added in this test, and "welcome" comes before it in the feed.
        assertEquals(listOf("welcome", "sale"), app.banners())

        val list = app.activity.findViewById<RecyclerView>(R.id.dashboard_recycler)
        // Scrolls the first banner into the list, so that its view exists when the views are
        // looked up.
        list.scrollToPosition(app.feed().indexOfFirst { it is BannerModel })
        app.settle()
        val welcome = app.views(DalvenixBanner::class.java).first()
        assertEquals("Пример отчёта", welcome.findViewById<TextView>(R.id.dalvenix_banner_action_button).text.toString())
        welcome.findViewById<ImageView>(R.id.dalvenix_banner_close_button).performClick()
        // Closing "welcome" leaves only "sale" in the feed.
        app.settleUntil { app.banners() == listOf("sale") }

        // «Показать все» selects the Reports tab, which lists all four.
        list.scrollToPosition(0)
        app.settle()
        // The show-all button of the orders card, which is at the top of the list after the scroll
        // back to 0.
        app.activity.findViewById<View>(R.id.actionButton).performClick()
        app.settleUntil { app.reportsTabLists(4) }

        // The preview's way to the reports comes back to the main screen on the Reports tab. No view of
        // the preview sends its action, so it goes to the preview's store.
        app.activity.findViewById<AHBottomNavigation>(R.id.main_bottom_navigation).setCurrentItem(0)
        app.settle()
        app.activity.findViewById<View>(R.id.btn_order).performClick()
        app.settleUntil { app.screen is PreviewFragment }
        // The store is the PreviewStore2 ViewModel scoped to the shown preview fragment. It gets
        // the action directly.
        ViewModelProvider(app.screen)[PreviewStore2::class.java].dispatch(SearchAction.OpenReportsScreenAction)
        app.settleUntil { app.screen is MainActivityHost && app.reportsTabLists(4) }

        // A second start against the same server, with no new sign-in. It waits for the feed
        // before reading the banners.
        val again = AppScreens(server).start()
        again.settleUntil { again.feed().any { it is ReportExampleItem } }
        assertEquals(listOf("sale"), again.banners())
    }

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
            // Cleared before the server stops, so later test classes do not inherit this server's
            // URL.
            System.clearProperty(features.FeatureFlags.API_URL_PROPERTY)
            server.stop()
        }
    }
}
