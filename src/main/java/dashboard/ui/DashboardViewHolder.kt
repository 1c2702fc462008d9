/*
 * Builds the dashboard list from a root view. The init block finds the app bar, the recycler and
 * the order button, then assembles one DelegatingListAdapter from six adapter delegates. Every
 * click it wires up is forwarded to the view model as a ScreenEvent through dispatch. The fragment
 * keeps the instance and pushes feed items through its adapter.
 */
package dashboard.ui

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.delegates.BannerItemDelegate
import app.feed.delegates.ButtonItemDelegate
import app.feed.delegates.ListItemDelegate
import app.list.DelegatingListAdapter
import app.list.EmptyItemDelegate
import app.list.ListItem
import app.reports.ui2.ScreenEvent
import banner.BannerAdapterDelegate
import banner.BannerButton
import com.google.android.material.appbar.AppBarLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import dashboard.DashboardViewModel
import ru.dalvenix.R
import ru.dalvenix.analytics.interactor.FromSource

/**
 * All wiring happens in init; assigning the result of findViewById to a non-null type throws if
 * any of the three ids is missing from rootView.
 */
internal class DashboardViewHolder(
    private val rootView: View,
    private val eventSink: DashboardViewModel,
) {

    val recyclerView: RecyclerView
    val adapter: DelegatingListAdapter<ListItem>

    init {
        val appBar: AppBarLayout = rootView.findViewById(R.id.dashboard_app_bar)
        recyclerView = rootView.findViewById(R.id.dashboard_recycler)
        val btnOrder: View = rootView.findViewById(R.id.btn_order)

        val emptyDelegate = EmptyItemDelegate()
        val reportExampleClickHandler = ::onReportExampleClick
        val buttonItemDelegate = ButtonItemDelegate(reportExampleClickHandler)
        val saleClickHandler = ::onSaleClick
        val listDelegate = ListItemDelegate(listener = saleClickHandler)
        val bannerItemDelegate = BannerItemDelegate({
            eventSink.dispatch(ScreenEvent.ShowMoreClick)
        }, ::onReportClick)
        val bannerDelegate =
            BannerAdapterDelegate({ bannerId: String, bannerButton: BannerButton ->
                eventSink.dispatch(ScreenEvent.BannerClick(bannerId, bannerButton.id))
                eventSink.dispatch(ScreenEvent.OpenBrowserScreen(bannerButton.buttonUrl))
            }, { bannerId ->
                eventSink.dispatch(ScreenEvent.CloseBannerClick(bannerId))
            })
        // This second banner delegate is built without callbacks, so no click handler is attached
        // to it here.
        val bannerDelegateV6 = banner.ui.BannerAdapterDelegate()
        val delegates: List<AdapterDelegate<List<ListItem>>> = listOf(
            buttonItemDelegate,
            emptyDelegate,
            listDelegate,
            bannerItemDelegate,
            bannerDelegate,
            bannerDelegateV6
        )
        adapter = DelegatingListAdapter(delegates)

        // The order button and sale list clicks both dispatch ShowOrderSearch.
        btnOrder.setOnClickListener {
            eventSink.dispatch(ScreenEvent.ShowOrderSearch)
        }

        // A null outline provider stops the app bar from casting its elevation shadow.
        appBar.outlineProvider = null

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    private fun onReportClick(reportUuid: String) {
        // Shows the not-yet-possible toast and then still dispatches OpenReportByUuidScreen for
        // the same uuid.
        Toast.makeText(rootView.context, R.string.error_feature_not_yet_possible, Toast.LENGTH_LONG).show()
        val from = FromSource.REPORTS
        eventSink.dispatch(ScreenEvent.OpenReportByUuidScreen(reportUuid))
    }

    private fun onSaleClick() {
        eventSink.dispatch(ScreenEvent.ShowOrderSearch)
    }

    private fun onReportExampleClick(url: String) {
        eventSink.dispatch(ScreenEvent.OpenReportExample(url))
    }
}
