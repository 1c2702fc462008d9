package reports.mvi

import app.parcel2.MviStore
import app.reports.ui2.ScreenEffect
import app.reports.ui2.ScreenEvent
import app.reports.ui2.ScreenState
import app.reports.ui2.ToastEffect
import dashboard.DashboardViewModel
import javax.inject.Provider

/**
 * Makes a screen's view model over a store from [storeProvider]; kind 0 is the report list, any
 * other value the dashboard (as in StoreConfigurator).
 */
class MviViewModelProvider<VM>(
    private val storeProvider: Provider<*>,
    private val kind: Int,
) : Provider<VM> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): VM {
        val store = storeProvider.get()
        return when (kind) {
            0 -> ReportListViewModel(store as ReportListStore)
            else -> DashboardViewModel(store as MviStore<ScreenEvent, ScreenEffect, ScreenState, ToastEffect>)
        } as VM
    }
}
