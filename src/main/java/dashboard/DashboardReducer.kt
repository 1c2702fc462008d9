/*
 * Builds the next dashboard state from each effect. A load error becomes an error state. A
 * successful load becomes a success state holding the dashboard items, with the orders card either
 * filled or dropped. A closed banner is filtered out of the current items. Any other effect leaves
 * the state unchanged.
 */
package dashboard

import banner.BannerModel
import app.orders.items.MyOrdersViewItem
import app.parcel2.MviReducer
import app.reports.ui2.ScreenEffect
import app.reports.ui2.ScreenState

internal class DashboardReducer : MviReducer<ScreenEffect, ScreenState> {

    override fun reduce(
        internalAction: ScreenEffect,
        state: ScreenState,
    ): ScreenState {
        return when (internalAction) {
            is ScreenEffect.ErrorEffect -> ScreenState.ErrorState(null)
            is ScreenEffect.SuccessEffect -> {
                // Only the first MyOrdersViewItem is touched; any further ones stay as loaded.
                val items = with(internalAction.reportData) {
                    if (reports.isNotEmpty()) {
                        val items = internalAction.dashboardItems.toMutableList()
                        val index = items.indexOfFirst { item -> item is MyOrdersViewItem }
                        // Without an orders card the items come back unchanged, even when reports
                        // exist.
                        if (index != -1) {
                            // For example, 5 reports show the first 3 with notAllOrders true,
                            // while 3 reports show all 3 with false.
                            val report = items[index] as? MyOrdersViewItem
                            if (report != null) {
                                // The orders card shows only the first reports and flags whether there are more
                                val limit = 3
                                // take handles fewer reports than the limit by returning all of
                                // them.
                                items[index] = MyOrdersViewItem(
                                    id = report.id,
                                    title = report.title,
                                    reports = reports.take(limit),
                                    notAllOrders = reports.size > limit,
                                )
                            }
                        }
                        items.toList()
                    } else {
                        // Without reports the orders card is dropped
                        val items = internalAction.dashboardItems.toMutableList()
                        val index = items.indexOfFirst { item -> item is MyOrdersViewItem }
                        if (index != -1) items.removeAt(index)
                        items.toList()
                    }
                }
                ScreenState.SuccessState(items)
            }

            is ScreenEffect.UpdateBannersEffect -> {
                // This filters the current items rather than a fresh load. For example, closing
                // banner 7 drops every BannerModel with id 7 and keeps all other items. The result
                // is a SuccessState even if the previous state was an error.
                ScreenState.SuccessState(state.items.filter { item ->
                    item !is BannerModel || (item.bannerId != internalAction.bannerId)
                })
            }

            else -> return state
        }
    }
}
