package reports.mvi

import feature.auth.AuthState
import javax.inject.Provider
import reports.di.ReportComponent

/**
 * Makes a report list store from the app graph, each time anew: its actor keeps the pages of one
 * list.
 */
class ReportListStoreProvider(private val component: ReportComponent) : Provider<ReportListStore> {

    override fun get(): ReportListStore {
        val bootstrap = ReportListBootstrap(component.profileSource(), component.analyticsInteractor())
        val actor = ReportListActor(
            component.reportRepository(),
            component.analyticsInteractor(),
            component.profileSource(),
            component.router(),
            component.reportRouteFactory(),
            component.loginFlowRouteFactory(),
        )
        val storeConfigurator = StoreConfigurator(0, actor, bootstrap, ReportListResultMapper(), ReportListReducer())
        return ReportListStore("ReportListStore", AuthState.Loading(), storeConfigurator)
    }
}
