package dashboard

import app.analytics.AnalyticsInteractor
import app.auto.AutoRepository
import app.dashboard.DashboardRepository
import app.logging.LogFacade
import app.navigation.Router
import app.parcel2.MviProcessor
import app.preview.PreviewRouteFactory
import app.profile.ProfileSource
import app.reports.repository.ReportRepository
import app.report.ReportRouteFactory
import app.reports.ui2.ScreenEffect
import app.reports.ui2.ScreenEvent
import app.reports.ui2.ScreenState
import app.text.MessageText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.dalvenix.network.data.TypedResult
import javax.inject.Inject

/**
 * Turns screen events into navigation, analytics calls and effects. Any throwable from a branch is
 * logged, tracked and turned into a load-error toast, and that ends the flow.
 */
internal class DashboardActor @Inject constructor(
    private val profileRepository: ProfileSource,
    private val reportRepository: ReportRepository,
    private val dashboardRepository: DashboardRepository,
    private val autoRepository: AutoRepository,
    private val analyticsInteractor: AnalyticsInteractor,
    private val router: Router,
    private val browserRouteFactory: BrowserRouteFactory,
    private val reportRouteFactory: ReportRouteFactory,
    private val previewRouteFactory: PreviewRouteFactory,
) : MviProcessor<ScreenEvent, ScreenState, ScreenEffect> {

    /**
     * Holds the last looked-up query. SelectEvent opens it in preference to the tapped item, and
     * SearchEvent clears it.
     */
    private var currentQuery: String? = null

    override fun process(
        action: ScreenEvent,
        previousState: ScreenState,
    ): Flow<ScreenEffect> = flow {
        when (action) {
            is ScreenEvent.OpenCompilationUrlEvent -> {
                router.route(browserRouteFactory(action.url))
            }

            is ScreenEvent.SearchEvent -> {
                val query = previousState.query
                // With no query in state, the report is opened by the event's reportId instead.
                if (query.isNullOrEmpty()) {
                    val intent = reportRouteFactory.asIntent(action.reportId, action.isPaywallEnabled)
                    router.route(intent)
                    analyticsInteractor.trackReportOpened(action.isPaywallEnabled, action.source)
                } else {
                    // The report is loaded with statusChange = false before its screen is routed
                    // to.
                    reportRepository.loadReport(query, statusChange = false)
                    val intent = reportRouteFactory.asIntent(query, action.isPaywallEnabled)
                    router.route(intent)
                    analyticsInteractor.updateSearchContext(null, action.source, action.url, action.isPaywallEnabled, query)
                    analyticsInteractor.trackReportRequested(query, action.isPaywallEnabled, action.source, null)
                }
                currentQuery = null
            }

            is ScreenEvent.LookupEvent -> {
                // Repeating the query already in state skips the loading effect, the context
                // update and routing on success. It still looks up and can emit an error.
                val isNewSearch = previousState.query != action.query
                if (isNewSearch) {
                    emit(ScreenEffect.ShowSearchEffect(MessageText(R.string.lbl_loading)))
                    analyticsInteractor.updateSearchContext(action.query, action.source, null, action.isPaywallEnabled, null)
                }
                currentQuery = action.query
                // An empty query skips the lookup. currentQuery becomes "", which SelectEvent
                // treats as blank.
                if (action.query.isEmpty()) emit(ScreenEffect.EmptySearchEffect) else {
                    when (val result = reportRepository.lookupReport(action.query)) {
                        is TypedResult.Error -> emit(ScreenEffect.ShowErrorEffect(result.message.isNullOrBlank()))
                        is TypedResult.Success -> if (isNewSearch) {
                            // Under the paywall the query-to-id pair is stored in both analytics
                            // and the auto repository before routing.
                            if (action.isPaywallEnabled) {
                                val id = result.data.id
                                analyticsInteractor.rememberSearchQuery(action.query, id)
                                autoRepository.rememberPaywalledLookup(action.query, id)
                            }
                            val intent = previewRouteFactory(action.source, action.isForwardable, action.isPaywallEnabled, result.data.id, action.query)
                            router.route(intent)
                        }
                    }
                }
            }

            is ScreenEvent.RecentSearchEvent -> {
                analyticsInteractor.trackRecentSearch(action.query, action.source, action.isPaywallEnabled)
                emit(ScreenEffect.ShowSearchEffect(MessageText(R.string.lbl_loading)))
                currentQuery = action.query
                // Unlike LookupEvent, a recent search always routes on success.
                when (val result = reportRepository.lookupReport(action.query)) {
                    is TypedResult.Error -> emit(ScreenEffect.ShowErrorEffect(result.message.isNullOrBlank()))
                    is TypedResult.Success -> {
                        val intent = previewRouteFactory(action.source, action.isForwardable, action.isPaywallEnabled, result.data.id, action.query)
                        router.route(intent)
                        analyticsInteractor.updateSearchContext(action.query, action.source, null, action.isPaywallEnabled, result.data.id)
                    }
                }
            }

            is ScreenEvent.SelectEvent -> {
                // The paywall flag comes from SkuManager, not from the event.
                val paywallEnabled = SkuManager.INSTANCE.isPaywallEnabled()
                // For example, a null or "  " currentQuery opens the item's id, while "ABC" opens
                // "ABC".
                val id = currentQuery.orEmpty().ifBlank { action.ordersItem.id }
                val intent = reportRouteFactory.asIntent(id, paywallEnabled)
                router.route(intent)
                analyticsInteractor.trackReportOpened(paywallEnabled, AnalyticListSelectSource.DASHBOARD_RECENT)
            }
        }
    }.catch { throwable ->
        analyticsInteractor.trackError(javaClass.simpleName, throwable)
        LogFacade.logException(throwable)
        emit(ScreenEffect.ShowToastEffect(MessageText(R.string.err_load_message)))
    }
}
