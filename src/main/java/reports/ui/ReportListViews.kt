/*
 * Looks up the report list's child views and builds the delegating adapter for text, report and
 * placeholder rows. It also wires each user action to a view model event. Refresh, error-view taps
 * and retry send LoadMoreItemsEvent(true), the sign-in button sends PrimaryButtonClickEvent, and a
 * report tap sends its uuid.
 */
package reports.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.decoration.ItemSpacingDecoration
import app.list.DelegatingListAdapter
import app.list.ListItem
import app.placeholder.PlaceholderDelegate
import app.reports.ReportItemAdapterDelegate
import app.ui.text.TextItemDelegate
import com.fenrozo.android.lib.design.button.Button
import feature.auth.ReportListEvent
import reports.mvi.ReportListViewModel
import ru.dalvenix.R
import ru.dalvenix.common.view.ErrorView

internal class ReportListViews(
    rootView: View,
    val viewModel: ReportListViewModel
) {
    val context = rootView.context

    /**
     * Each lookup casts the result to a non-null type, so a missing id or a different view class
     * throws while this object is built.
     */
    val swipeRefresh = rootView.findViewById<View>(R.id.swipe_refresh) as SwipeRefreshLayout

    val errorView = rootView.findViewById<View>(R.id.error_view) as ErrorView

    val recyclerView = rootView.findViewById<View>(R.id.recycler_view) as RecyclerView

    val adapter = DelegatingListAdapter<ListItem>(
        listOf(
            TextItemDelegate(),
            ReportItemAdapterDelegate(::onReportClick),
            PlaceholderDelegate(),
        )
    )

    private val retryButton = rootView.findViewById<View>(R.id.error_retry_button) as Button

    /** The sign-in button, shown to a signed-out user. */
    val authButton = rootView.findViewById<View>(R.id.auth_button) as Button

    init {
        // PaginationScrollListener casts this layout manager to LinearLayoutManager, so replacing
        // it with another kind would break pagination.
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(ItemSpacingDecoration())
        recyclerView.adapter = adapter

        swipeRefresh.setOnRefreshListener {
            viewModel.send(ReportListEvent.LoadMoreItemsEvent(true))
        }
        errorView.setOnClickListener {
            viewModel.send(ReportListEvent.LoadMoreItemsEvent(true))
        }
        retryButton.setOnClickListener {
            viewModel.send(ReportListEvent.LoadMoreItemsEvent(true))
        }
        authButton.setOnClickListener {
            viewModel.send(ReportListEvent.PrimaryButtonClickEvent)
        }
    }

    /**
     * Passed to ReportItemAdapterDelegate as the click callback, turning a tapped report's uuid
     * into a ShowReportByUuidEvent.
     */
    private fun onReportClick(reportUuid: String) {
        viewModel.send(ReportListEvent.ShowReportByUuidEvent(reportUuid))
    }
}
