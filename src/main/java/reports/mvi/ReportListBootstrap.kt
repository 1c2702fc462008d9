/*
 * Produces the store's startup stream: every cached profile emission is mapped by
 * LoadingStateCollector, and any failure is logged and ends the stream with a toast error state.
 */
package reports.mvi

import app.logging.LogFacade
import app.parcel2.MviBootstrap
import app.profile.ProfileSource
import feature.auth.ReportListUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.analytics.AnalyticsInteractor

/**
 * Turns profile updates into a reports reload or into the auth UI state
 */
class ReportListBootstrap @Inject constructor(
    private val profileRepository: ProfileSource,
    private val analyticsInteractor: AnalyticsInteractor,
) : MviBootstrap<ReportListUiState> {

    /**
     * Needs no setup; all work happens when the produce flow is collected.
     */
    override fun start() {
    }

    override fun produce(): Flow<ReportListUiState> {
        return flow<ReportListUiState> {
            profileRepository.getCachedFlow(false).collect(LoadingStateCollector(this))
        }.catch { throwable ->
            analyticsInteractor.logError(this@ReportListBootstrap::class.java.simpleName, throwable)
            LogFacade.logException(throwable)
            emit(ReportListUiState.ShowToastErrorState)
        }
    }
}
