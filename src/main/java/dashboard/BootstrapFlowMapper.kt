/*
 * Turns each value from the cached profile flow into a dashboard effect. It resets the search
 * context and loads the reports. On success it fetches the dashboard items, saves any example
 * report link and emits both. On failure it emits the error message. It reaches the repositories
 * through the owning bootstrap's fields.
 */
package dashboard

import app.model.profile.Profile
import app.orders.items.ReportExampleItem
import app.orders.items.ReportItem
import app.reports.ui2.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import ru.dalvenix.network.data.TypedResult

internal class BootstrapFlowMapper<T : Any>(
    private val upstream: FlowCollector<ScreenEffect>,
    private val owner: DashboardBootstrap,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a Profile throws here, and the bootstrap's catch handles it.
        val profile = value as Profile
        owner.analyticsInteractor.updateSearchContext(null, null, null, null, null)
        when (val result = owner.reportRepository.loadReports(null)) {
            is TypedResult.Error -> upstream.emit(ScreenEffect.ErrorEffect(result.cause?.message.orEmpty()))
            is TypedResult.Success -> {
                val dashboardItems = owner.dashboardRepository.getDashboardItems()
                val exampleUrl = getExampleUrl(dashboardItems)
                if (exampleUrl.isNotEmpty()) {
                    owner.autoRepository.saveExampleReportLink(exampleUrl)
                }
                upstream.emit(ScreenEffect.SuccessEffect(result.data, dashboardItems))
            }
        }
    }

    /**
     * The first ReportExampleItem in list order wins. No such item, or a null url, gives an empty
     * string, which skips the save.
     */
    private fun getExampleUrl(dashboardItems: List<ReportItem>): String {
        return dashboardItems.filterIsInstance<ReportExampleItem>().firstOrNull()?.url.orEmpty()
    }
}
