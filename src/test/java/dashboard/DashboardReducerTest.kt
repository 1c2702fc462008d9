/*
 * Checks that DashboardReducer, given a successful but empty report page, drops the orders card
 * from the feed and keeps the banner, whatever the earlier loading state.
 */
package dashboard

import app.orders.items.MyOrdersViewItem
import app.reports.repository.ReportPage
import app.reports.ui2.ScreenEffect
import app.reports.ui2.ScreenState
import banner.BannerModel
import org.junit.Assert.assertEquals
import org.junit.Test

class DashboardReducerTest {

    @Test
    fun withoutReportsTheOrdersCardGoesAndTheRestStays() {
        val banner = BannerModel("sale", "Скидка", null, null, null, null, true, null)
        val feed = listOf(MyOrdersViewItem("orders", "Мои заказы", emptyList(), false), banner)

        val state = DashboardReducer().reduce(
            ScreenEffect.SuccessEffect(ReportPage(emptyList(), null, 0, true), feed),
            ScreenState.LoadingState(null),
        )

        // The feed had the orders card and then the banner. Only the banner is left.
        assertEquals(ScreenState.SuccessState(listOf(banner)), state)
    }
}
