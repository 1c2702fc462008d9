/*
 * Supplies the dashboard's startup effects by collecting the cached profile flow and letting a
 * BootstrapFlowMapper turn each profile into a reload of reports and items. The mapper reads the
 * repositories through this class's internal fields. Any exception from the flow or the mapper
 * ends in a tracked, logged error toast.
 */
package dashboard

import app.analytics.AnalyticsInteractor
import ru.dalvenix.R
import app.auto.AutoRepository
import app.dashboard.DashboardRepository
import app.logging.LogFacade
import app.parcel2.MviBootstrap
import app.profile.ProfileSource
import app.reports.repository.ReportRepository
import app.reports.ui2.ScreenEffect
import app.text.MessageText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

internal class DashboardBootstrap @Inject constructor(
    internal val dashboardRepository: DashboardRepository,
    internal val reportRepository: ReportRepository,
    internal val autoRepository: AutoRepository,
    private val profileRepository: ProfileSource,
    internal val analyticsInteractor: AnalyticsInteractor,
) : MviBootstrap<ScreenEffect> {

    /**
     * There is nothing to prepare here. All work starts when the produced flow is collected.
     */
    override fun initialize() {
    }

    override fun produce(): Flow<ScreenEffect> {
        // Each cached profile update reloads the reports and dashboard items
        return flow<ScreenEffect> { profileRepository.getCachedFlow(false).collect(BootstrapFlowMapper(this, this@DashboardBootstrap)) }.catch { throwable ->
            analyticsInteractor.trackError(this@DashboardBootstrap::class.java.simpleName, throwable)
            LogFacade.logException(throwable)
            emit(ScreenEffect.ShowToastEffect(MessageText(R.string.err_load_message)))
        }
    }
}
