/*
 * Produces the preview screen's events: on its first collection it reads the cached profile and
 * the route's deep link, then either shows search history or starts an item-id search for the
 * linked ad. After that, every collection relays router pushes, turning each pushed preview or
 * report into a freshly loaded preview. PushDataCollector writes into the same outer collector, so
 * pushed and initial events share one stream. Any exception is tracked, logged and turned into one
 * toast, and then the stream ends.
 */
package app.preview

import app.auto.AutoRepository
import app.logging.LogFacade
import app.parcel2.MviBootstrap
import app.preview.PreviewRouteArgs
import app.profile.ProfileSource
import app.navigation.Router
import app.search.SearchRepository
import app.search.actions.ScreenEvent
import app.search.actions.ScreenEvent.InitWithSearchByItemId
import app.search.actions.ScreenEvent.InitWithSearchHistory
import app.search.actions.ScreenEvent.ShowReadyPreview
import app.search.actions.ScreenEvent.ShowToast
import app.text.MessageText
import clickstream.analytics.ClickStreamAnalytics
import deeplink.ReportByAdDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ru.dalvenix.common.push.Preview
import ru.dalvenix.common.push.Report
import ru.dalvenix.data.repository.auto.PreviewSearchType
import ru.dalvenix.network.data.TypedResult
import java.io.Serializable
import javax.inject.Inject
import ru.dalvenix.R

class PreviewBootstrap @Inject constructor(
    private val router: Router,
    private val autoRepository: AutoRepository,
    private val previewInteractor: PreviewStatusProcessor,
    private val profileRepository: ProfileSource,
    private val searchHistoryRepository: SearchRepository,
    private val routeArgs: PreviewRouteArgs?,
    private val analyticsInteractor: ClickStreamAnalytics
) : MviBootstrap<ScreenEvent> {

    /**
     * Kept across collections of produce; it is set only after the initial events are emitted, so
     * a failure before that makes the next collection repeat the loading.
     */
    private var initialized = false
    override fun initialEvent() = Unit

    override fun produce(): Flow<ScreenEvent> =
        flow {
            // The initial screen data is loaded only once; later collections only listen for pushes.
            if (!initialized) {
                // Only the first cached profile value is taken, so this suspends until one is
                // available and ignores later updates.
                val iProfile = profileRepository.getCachedFlow(false).first()
                val iDeepLink = routeArgs?.deepLink()
                val isDeepLink = iDeepLink?.destination
                // Holds the ad id only for a ReportByAdDestination link; no route args, no deep
                // link or any other destination gives null.
                val data: Long? = when (isDeepLink) {
                    is ReportByAdDestination -> isDeepLink.adId
                    else -> null
                }

                if (data == null) {
                    val historyItems = searchHistoryRepository.searchHistory()
                    emit(InitWithSearchHistory(iProfile, historyItems))
                } else {
                    emit(InitWithSearchByItemId(iProfile))
                    // The ad id becomes the query text, for example 42 becomes "42". emitAll
                    // suspends until that search flow completes, so pushes are only listened to
                    // afterwards.
                    emitAll(flow(StartSearchPreviewAction(previewInteractor, data.toString(), PreviewSearchType.ITEM_ID, routeArgs?.deepLink())))
                }
                // Set last, so init is skipped on re-collection only once its events were all
                // emitted.
                initialized = true
            }

            // Suspends for as long as the push flow runs; each pushed map is handled by
            // PushDataCollector, which emits back through this flow's collector.
            router.pushDataFlow().collect(PushDataCollector(this))
        }.catch { cause ->
            analyticsInteractor.trackError(this@PreviewBootstrap::class.java.simpleName, cause)

            // The class name is tracked as the error source before logging, and only then is the
            // fallback toast shown.
            LogFacade.logException(cause)
            // The toast has no format arguments; once catch emits it the flow completes, so pushes
            // stop being relayed until produce is collected again.
            emit(ShowToast(MessageText(R.string.common_an_error_has_occured, listOf<Serializable>())))
        }

    /**
     * Checks the push value under PUSH_RECEIVED_DATA_KEY against Preview and then against Report;
     * a missing key or any other type emits nothing.
     */
    private inner class PushDataCollector(private val collector: FlowCollector<ScreenEvent>) : FlowCollector<Map<String, Any>> {
        // A push payload may carry a preview or a report; the related preview is reloaded and shown.
        override suspend fun emit(map: Map<String, Any>) {
            (map[Router.PUSH_RECEIVED_DATA_KEY] as? Preview)?.let { preview ->
                val updatedPreview = autoRepository.searchPreviewById(preview.previewId)
                // Only a successful reload reaches the screen; an Error result produces no event.
                when (updatedPreview) {
                    is TypedResult.Success -> {
                        collector.emit(ShowReadyPreview(updatedPreview.data))
                    }
                    is TypedResult.Error -> {
                    }
                }
            }
            (map[Router.PUSH_RECEIVED_DATA_KEY] as? Report)?.let { preview ->
                val updatedPreview = autoRepository.searchPreviewById(preview.previewId)
                // A pushed report is reloaded by the preview id it carries, and is shown the same
                // way as a pushed preview.
                when (updatedPreview) {
                    is TypedResult.Success -> {
                        collector.emit(ShowReadyPreview(updatedPreview.data))
                    }
                    is TypedResult.Error -> {
                    }
                }
            }
        }
    }
}
