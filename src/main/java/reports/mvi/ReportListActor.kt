/*
 * Handles report-list events: it pages reports from the repository, opens a report screen or
 * starts login, and emits UI states for each step. Paging runs through loadMore, which keeps the
 * accumulated page in the state field shared by all calls, so the order in which load flows run
 * decides what is held. Payment and report pushes force a reload; other pushes emit nothing. Any
 * exception is logged and replaced by a toast error state.
 */
package reports.mvi

import app.logging.LogFacade
import app.parcel2.MviProcessor
import app.profile.ProfileSource
import app.reports.repository.ReportPage
import app.reports.repository.ReportRepository
import app.report.ReportOpenParams
import app.report.ReportRouteFactory
import app.navigation.Router
import feature.auth.AuthState
import feature.auth.ReportListEvent
import feature.auth.ReportListUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.login.LoginFlowRouteFactory
import app.analytics.AnalyticsInteractor
import ru.dalvenix.analytics.interactor.FromSource
import ru.dalvenix.common.push.Payment
import ru.dalvenix.common.push.Report
import ru.dalvenix.network.data.TypedResult

class ReportListActor @Inject constructor(
    private val reportRepository: ReportRepository,
    private val analyticsInteractor: AnalyticsInteractor,
    private val profileRepository: ProfileSource,
    private val router: Router,
    private val reportRouteFactory: ReportRouteFactory,
    private val loginFlowRouteFactory: LoginFlowRouteFactory,
) : MviProcessor<ReportListEvent, AuthState, ReportListUiState> {

    /**
     * Starts empty with no cursor; an empty reports list is what makes the next load emit
     * first-page loading and error states rather than other-page ones.
     */
    private var state = ReportPage(
        reports = emptyList(),
        lastReportId = null,
        pageSize = 0,
        isLastPage = true,
    )

    override fun process(
        action: ReportListEvent,
        previousState: AuthState,
    ): Flow<ReportListUiState> {
        return when (action) {
            is ReportListEvent.LoadMoreItemsEvent -> flow<ReportListUiState> {
                loadMore(this, action.isReload)
            }
            is ReportListEvent.HandlePushEvent -> {
                when (action.pushData) {
                    is Payment, is Report -> {
                        flow<ReportListUiState> {
                            loadMore(this, true)
                        }
                    }
                    else -> emptyFlow<ReportListUiState>()
                }
            }
            is ReportListEvent.ShowReportByUuidEvent -> flow<ReportListUiState> {
                analyticsInteractor.trackReportOpen(null, action.reportUuid, FromSource.REPORTS)
                val reportOpenParams = ReportOpenParams(
                    reportUuid = action.reportUuid,
                )
                router.navigateTo(reportRouteFactory.create(reportOpenParams))
            }
            ReportListEvent.PrimaryButtonClickEvent -> {
                flow<ReportListUiState> {
                    // Login navigation happens only when the previous state is an auth error; in
                    // any other state this flow completes without emitting.
                    if (previousState is AuthState.AuthError) {
                        analyticsInteractor.trackEvent("reports", null)
                        router.navigateTo(
                            loginFlowRouteFactory.formatCount(
                                "reports",
                                null,
                            )
                        )
                    }
                }
            }
        }.catch { throwable ->
            analyticsInteractor.logError(this@ReportListActor::class.java.simpleName, throwable)
            LogFacade.logException(throwable)
            emit(ReportListUiState.ShowToastErrorState)
        }
    }

    /**
     * Emits a loading state, fetches the page after state.lastReportId, then emits either an error
     * state or the merged list; it returns without emitting anything when the cached profile is
     * not authorized.
     */
    private suspend fun loadMore(
        collector: FlowCollector<ReportListUiState>,
        refresh: Boolean,
    ) {
        // Takes only the first cached profile value, so this call does not keep observing profile
        // changes.
        val profile = profileRepository.getCachedFlow(false).first()
        if (!profile.isAuth) return
        // Refresh drops the accumulated reports and the cursor, so the request below starts from
        // the first page with a null id.
        if (refresh) {
            state = ReportPage(
                reports = emptyList(),
                lastReportId = null,
                pageSize = 0,
                isLastPage = true,
            )
        }
        if (state.reports.isEmpty()) {
            collector.emit(ReportListUiState.LoadingFirstPageState)
        } else {
            collector.emit(ReportListUiState.LoadingOtherPagesState)
        }
        when (val reportList = reportRepository.loadReports(state.lastReportId)) {
            is TypedResult.Error -> {
                if (state.reports.isEmpty()) {
                    collector.emit(ReportListUiState.ErrorFirstPageState)
                } else {
                    collector.emit(ReportListUiState.ErrorOtherPagesState)
                }
            }
            is TypedResult.Success -> {
                // Merging through a set drops reports equal to ones already held and keeps
                // existing reports first in insertion order, e.g. 20 held plus a page of 20 where
                // 2 repeat gives 38.
                val newReports = state.reports.toMutableSet().apply {
                    addAll(reportList.data.reports)
                }
                state = ReportPage(
                    reports = newReports.toList(),
                    lastReportId = reportList.data.lastReportId,
                    pageSize = state.pageSize,
                    isLastPage = reportList.data.isLastPage,
                )
                collector.emit(ReportListUiState.SetReportListUiState(state))
            }
        }
    }
}
