/*
 * Handles each screen event by routing to another screen, sending analytics, closing a banner or
 * reloading the reports. The returned flow emits effects only for banner closes and reloads, plus
 * the error toast. Any exception thrown while handling an event is tracked, logged and turned into
 * a toast effect by the catch, so the flow completes normally instead of failing. The reload path
 * repeats the bootstrap's report and item loading but skips its search-context reset and
 * example-link save.
 */
package dashboard

import app.analytics.AnalyticsInteractor
import ru.dalvenix.R
import app.browser.BrowserRouteFactory
import app.auto.AutoRepository
import app.dashboard.DashboardRepository
import app.logging.LogFacade
import app.navigation.Router
import app.parcel2.MviProcessor
import app.preview.PreviewRouteArgs
import app.preview.PreviewRouteFactory
import app.profile.ProfileSource
import app.reports.repository.ReportRepository
import app.report.ReportOpenParams
import app.report.ReportRouteFactory
import app.reports.ui2.ScreenEffect
import app.reports.ui2.ScreenEvent
import app.reports.ui2.ScreenState
import app.text.MessageText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.dalvenix.analytics.interactor.FromSource
import ru.dalvenix.network.data.TypedResult
import javax.inject.Inject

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
     * The previous state is never read, so each event is handled the same whatever the screen
     * shows. The flow is cold, so nothing runs until the store collects it.
     */
    override fun process(
        action: ScreenEvent,
        previousState: ScreenState,
    ): Flow<ScreenEffect> = flow {
        when (action) {
            is ScreenEvent.OpenBrowserScreen -> {
                router.route(browserRouteFactory(action.url))
            }

            is ScreenEvent.OpenReportExample -> {
                router.route(reportRouteFactory.create(ReportOpenParams(reportLinkForExample = action.url)))
            }

            is ScreenEvent.OpenReportByUuidScreen -> {
                router.route(reportRouteFactory.create(ReportOpenParams(reportUuid = action.reportUuid)))
                // Tracking runs after routing, so a throw from route skips it and ends in the
                // catch's toast.
                analyticsInteractor.trackReportOpen(null, action.reportUuid, FromSource.DASHBOARD)
            }

            is ScreenEvent.OpenPreviewScreen -> {
                router.route(previewRouteFactory.create(action.args))
            }

            // The search starts on the preview screen with no query.
            ScreenEvent.ShowOrderSearch -> {
                router.route(previewRouteFactory.create(PreviewRouteArgs()))
            }

            ScreenEvent.ShowMoreClick -> {
                router.openRootScreenTab(REPORTS_TAB_ID)
            }

            is ScreenEvent.BannerClick -> {
                analyticsInteractor.trackBannerClick(action.bannerId, action.buttonId)
            }

            // The id is stored first, so the banner stays closed even if the screen goes now.
            is ScreenEvent.CloseBannerClick -> {
                dashboardRepository.closeBanner(action.bannerId)
                // The reducer uses this id to filter the banner out of the current items without
                // reloading.
                emit(ScreenEffect.UpdateBannersEffect(action.bannerId))
            }

            // Loads the reports and the feed again, as the bootstrap does.
            ScreenEvent.UpdateProfileReports -> {
                // An error result maps to an error effect here rather than reaching the catch.
                // Only a thrown exception becomes the toast.
                when (val result = reportRepository.loadReports(null)) {
                    is TypedResult.Error -> emit(ScreenEffect.ErrorEffect(result.cause?.message.orEmpty()))
                    is TypedResult.Success -> emit(ScreenEffect.SuccessEffect(result.data, dashboardRepository.getDashboardItems()))
                }
            }

            // The app's links are opened where they arrive; the dashboard has none of its own.
            ScreenEvent.OpenDeeplink -> Unit
        }
    }.catch { throwable ->
        analyticsInteractor.trackError(this@DashboardActor::class.java.simpleName, throwable)
        // Along with the tracking above under this class's simple name, the exception is logged
        // and replaced by a generic load-error toast, so its message never reaches the user.
        LogFacade.logException(throwable)
        emit(ScreenEffect.ShowToastEffect(MessageText(R.string.err_load_message)))
    }

    private companion object {
        // The reports tab of the main screen.
        const val REPORTS_TAB_ID = 1
    }
}
